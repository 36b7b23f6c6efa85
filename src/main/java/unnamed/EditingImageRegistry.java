/*
 * Loads Android drawable resource IDs into the static sticker collection
 * EditingImageActivity.stickerIds, one fixed batch per method, fifteen batches in all. The methods
 * share nothing but that field: none of them creates it, clears it or looks at what it already
 * holds, they only call add on it. The caller therefore decides which batches to load and in what
 * order, and must make sure the field is not null first. Each ID is a compile-time reference to a
 * generated R.drawable field, so deleting or renaming a drawable breaks the build here instead of
 * failing at run time.
 */
package unnamed;

import digi.photoeditor.Mynamephotoeditor.R;
import digi.photoeditor.Mynamephotoeditor.activity.EditingImageActivity;

/**
 * Has no fields and no instance logic; every member is public static, so callers use the class
 * name and never need an instance. Batch sizes across the fifteen methods, in order A to O, are
 * 35, 25, 41, 25, 25, 36, 25, 25, 25, 25, 34, 34, 32, 25 and 25, which sum to 437 add calls if
 * each method runs once. Nine of the batches share one 25-ID shape; the others differ in length or
 * in how their numbering runs, as noted on each method.
 */
public class EditingImageRegistry {

    /**
     * Appends 35 IDs: a1 to a3, then a5 to a36. Calling it while stickerIds is null throws
     * NullPointerException on the first add, before anything is stored, so the field must be
     * assigned beforehand. Call this the A-to-O run: stickerIds is an insertion-ordered list that
     * starts empty and each method from A to O runs once in that order. In that run this batch
     * fills indexes 0 to 34, and every later batch's range depends on the sizes before it.
     */
    public static void addDrawableGroupA() {
        EditingImageActivity.stickerIds.add(R.drawable.a1);
        EditingImageActivity.stickerIds.add(R.drawable.a2);
        EditingImageActivity.stickerIds.add(R.drawable.a3);
        // Numbering steps from 3 to 5 here, so from this call on the zero-based call position is
        // the name number minus two: a5 is position 3 and a10 is position 8.
        EditingImageActivity.stickerIds.add(R.drawable.a5);
        EditingImageActivity.stickerIds.add(R.drawable.a6);
        EditingImageActivity.stickerIds.add(R.drawable.a7);
        EditingImageActivity.stickerIds.add(R.drawable.a8);
        EditingImageActivity.stickerIds.add(R.drawable.a9);
        EditingImageActivity.stickerIds.add(R.drawable.a10);
        EditingImageActivity.stickerIds.add(R.drawable.a11);
        EditingImageActivity.stickerIds.add(R.drawable.a12);
        EditingImageActivity.stickerIds.add(R.drawable.a13);
        EditingImageActivity.stickerIds.add(R.drawable.a14);
        EditingImageActivity.stickerIds.add(R.drawable.a15);
        EditingImageActivity.stickerIds.add(R.drawable.a16);
        EditingImageActivity.stickerIds.add(R.drawable.a17);
        EditingImageActivity.stickerIds.add(R.drawable.a18);
        EditingImageActivity.stickerIds.add(R.drawable.a19);
        EditingImageActivity.stickerIds.add(R.drawable.a20);
        EditingImageActivity.stickerIds.add(R.drawable.a21);
        EditingImageActivity.stickerIds.add(R.drawable.a22);
        EditingImageActivity.stickerIds.add(R.drawable.a23);
        EditingImageActivity.stickerIds.add(R.drawable.a24);
        EditingImageActivity.stickerIds.add(R.drawable.a25);
        EditingImageActivity.stickerIds.add(R.drawable.a26);
        EditingImageActivity.stickerIds.add(R.drawable.a27);
        EditingImageActivity.stickerIds.add(R.drawable.a28);
        EditingImageActivity.stickerIds.add(R.drawable.a29);
        EditingImageActivity.stickerIds.add(R.drawable.a30);
        EditingImageActivity.stickerIds.add(R.drawable.a31);
        EditingImageActivity.stickerIds.add(R.drawable.a32);
        EditingImageActivity.stickerIds.add(R.drawable.a33);
        EditingImageActivity.stickerIds.add(R.drawable.a34);
        EditingImageActivity.stickerIds.add(R.drawable.a35);
        // Last of the 35 calls, at position 34 (36 minus two). Nothing here guards against a
        // repeat run, so invoking this method twice adds all 35 IDs again unless the collection
        // type itself refuses duplicates.
        EditingImageActivity.stickerIds.add(R.drawable.a36);
    }

    /**
     * Appends 25 IDs: b1 to b3, then b5 to b26, which is 3 + 22 = 25 calls. Because it only
     * appends, its entries follow whatever is already present; in the A-to-O run they occupy
     * indexes 35 to 59, right after group A's 35 entries.
     */
    public static void addDrawableGroupB() {
        EditingImageActivity.stickerIds.add(R.drawable.b1);
        EditingImageActivity.stickerIds.add(R.drawable.b2);
        EditingImageActivity.stickerIds.add(R.drawable.b3);
        // Same step over 4 as in group A, so b5 is the fourth add and b26, at number minus two, is
        // position 24, the last of this batch.
        EditingImageActivity.stickerIds.add(R.drawable.b5);
        EditingImageActivity.stickerIds.add(R.drawable.b6);
        EditingImageActivity.stickerIds.add(R.drawable.b7);
        EditingImageActivity.stickerIds.add(R.drawable.b8);
        EditingImageActivity.stickerIds.add(R.drawable.b9);
        EditingImageActivity.stickerIds.add(R.drawable.b10);
        EditingImageActivity.stickerIds.add(R.drawable.b11);
        EditingImageActivity.stickerIds.add(R.drawable.b12);
        EditingImageActivity.stickerIds.add(R.drawable.b13);
        EditingImageActivity.stickerIds.add(R.drawable.b14);
        EditingImageActivity.stickerIds.add(R.drawable.b15);
        EditingImageActivity.stickerIds.add(R.drawable.b16);
        EditingImageActivity.stickerIds.add(R.drawable.b17);
        EditingImageActivity.stickerIds.add(R.drawable.b18);
        EditingImageActivity.stickerIds.add(R.drawable.b19);
        EditingImageActivity.stickerIds.add(R.drawable.b20);
        EditingImageActivity.stickerIds.add(R.drawable.b21);
        EditingImageActivity.stickerIds.add(R.drawable.b22);
        EditingImageActivity.stickerIds.add(R.drawable.b23);
        EditingImageActivity.stickerIds.add(R.drawable.b24);
        EditingImageActivity.stickerIds.add(R.drawable.b25);
        EditingImageActivity.stickerIds.add(R.drawable.b26);
    }

    /**
     * Appends 41 IDs, the largest batch: c1 to c3, then c5 to c42, i.e. 3 + 38 = 41 calls. In the
     * A-to-O run it fills indexes 60 to 100, so every batch appended after it sits 41 places later
     * than it would if this method were skipped.
     */
    public static void addDrawableGroupC() {
        EditingImageActivity.stickerIds.add(R.drawable.c1);
        EditingImageActivity.stickerIds.add(R.drawable.c2);
        EditingImageActivity.stickerIds.add(R.drawable.c3);
        // From c5 the call position is the number minus two, so c42 lands at position 40, the 41st
        // and final add.
        EditingImageActivity.stickerIds.add(R.drawable.c5);
        EditingImageActivity.stickerIds.add(R.drawable.c6);
        EditingImageActivity.stickerIds.add(R.drawable.c7);
        EditingImageActivity.stickerIds.add(R.drawable.c8);
        EditingImageActivity.stickerIds.add(R.drawable.c9);
        EditingImageActivity.stickerIds.add(R.drawable.c10);
        EditingImageActivity.stickerIds.add(R.drawable.c11);
        EditingImageActivity.stickerIds.add(R.drawable.c12);
        EditingImageActivity.stickerIds.add(R.drawable.c13);
        EditingImageActivity.stickerIds.add(R.drawable.c14);
        EditingImageActivity.stickerIds.add(R.drawable.c15);
        EditingImageActivity.stickerIds.add(R.drawable.c16);
        EditingImageActivity.stickerIds.add(R.drawable.c17);
        EditingImageActivity.stickerIds.add(R.drawable.c18);
        EditingImageActivity.stickerIds.add(R.drawable.c19);
        EditingImageActivity.stickerIds.add(R.drawable.c20);
        EditingImageActivity.stickerIds.add(R.drawable.c21);
        EditingImageActivity.stickerIds.add(R.drawable.c22);
        EditingImageActivity.stickerIds.add(R.drawable.c23);
        EditingImageActivity.stickerIds.add(R.drawable.c24);
        EditingImageActivity.stickerIds.add(R.drawable.c25);
        EditingImageActivity.stickerIds.add(R.drawable.c26);
        EditingImageActivity.stickerIds.add(R.drawable.c27);
        EditingImageActivity.stickerIds.add(R.drawable.c28);
        EditingImageActivity.stickerIds.add(R.drawable.c29);
        EditingImageActivity.stickerIds.add(R.drawable.c30);
        EditingImageActivity.stickerIds.add(R.drawable.c31);
        EditingImageActivity.stickerIds.add(R.drawable.c32);
        EditingImageActivity.stickerIds.add(R.drawable.c33);
        EditingImageActivity.stickerIds.add(R.drawable.c34);
        EditingImageActivity.stickerIds.add(R.drawable.c35);
        EditingImageActivity.stickerIds.add(R.drawable.c36);
        EditingImageActivity.stickerIds.add(R.drawable.c37);
        EditingImageActivity.stickerIds.add(R.drawable.c38);
        EditingImageActivity.stickerIds.add(R.drawable.c39);
        EditingImageActivity.stickerIds.add(R.drawable.c40);
        EditingImageActivity.stickerIds.add(R.drawable.c41);
        EditingImageActivity.stickerIds.add(R.drawable.c42);
    }

    /**
     * Appends 25 IDs in the shape shared with groups B, E, G, H, I, J, N and O: three IDs, a step
     * over 4, then 5 to 26. In the A-to-O run these take indexes 101 to 125.
     */
    public static void addDrawableGroupD() {
        EditingImageActivity.stickerIds.add(R.drawable.d1);
        EditingImageActivity.stickerIds.add(R.drawable.d2);
        EditingImageActivity.stickerIds.add(R.drawable.d3);
        // d5 is the fourth add; in an ordered collection, adding or removing a line in this method
        // shifts the position of every later ID in this batch and of every batch appended after
        // it.
        EditingImageActivity.stickerIds.add(R.drawable.d5);
        EditingImageActivity.stickerIds.add(R.drawable.d6);
        EditingImageActivity.stickerIds.add(R.drawable.d7);
        EditingImageActivity.stickerIds.add(R.drawable.d8);
        EditingImageActivity.stickerIds.add(R.drawable.d9);
        EditingImageActivity.stickerIds.add(R.drawable.d10);
        EditingImageActivity.stickerIds.add(R.drawable.d11);
        EditingImageActivity.stickerIds.add(R.drawable.d12);
        EditingImageActivity.stickerIds.add(R.drawable.d13);
        EditingImageActivity.stickerIds.add(R.drawable.d14);
        EditingImageActivity.stickerIds.add(R.drawable.d15);
        EditingImageActivity.stickerIds.add(R.drawable.d16);
        EditingImageActivity.stickerIds.add(R.drawable.d17);
        EditingImageActivity.stickerIds.add(R.drawable.d18);
        EditingImageActivity.stickerIds.add(R.drawable.d19);
        EditingImageActivity.stickerIds.add(R.drawable.d20);
        EditingImageActivity.stickerIds.add(R.drawable.d21);
        EditingImageActivity.stickerIds.add(R.drawable.d22);
        EditingImageActivity.stickerIds.add(R.drawable.d23);
        EditingImageActivity.stickerIds.add(R.drawable.d24);
        EditingImageActivity.stickerIds.add(R.drawable.d25);
        EditingImageActivity.stickerIds.add(R.drawable.d26);
    }

    /**
     * Appends 25 IDs, e1 to e3 then e5 to e26; in the A-to-O run they take indexes 126 to 150.
     * Each e constant is its own generated R.drawable field with its own resource ID, so this
     * batch never repeats an ID from another batch; repeats in stickerIds arise when a method runs
     * more than once.
     */
    public static void addDrawableGroupE() {
        EditingImageActivity.stickerIds.add(R.drawable.e1);
        EditingImageActivity.stickerIds.add(R.drawable.e2);
        EditingImageActivity.stickerIds.add(R.drawable.e3);
        EditingImageActivity.stickerIds.add(R.drawable.e5);
        EditingImageActivity.stickerIds.add(R.drawable.e6);
        EditingImageActivity.stickerIds.add(R.drawable.e7);
        EditingImageActivity.stickerIds.add(R.drawable.e8);
        EditingImageActivity.stickerIds.add(R.drawable.e9);
        EditingImageActivity.stickerIds.add(R.drawable.e10);
        EditingImageActivity.stickerIds.add(R.drawable.e11);
        EditingImageActivity.stickerIds.add(R.drawable.e12);
        EditingImageActivity.stickerIds.add(R.drawable.e13);
        EditingImageActivity.stickerIds.add(R.drawable.e14);
        EditingImageActivity.stickerIds.add(R.drawable.e15);
        EditingImageActivity.stickerIds.add(R.drawable.e16);
        EditingImageActivity.stickerIds.add(R.drawable.e17);
        EditingImageActivity.stickerIds.add(R.drawable.e18);
        EditingImageActivity.stickerIds.add(R.drawable.e19);
        EditingImageActivity.stickerIds.add(R.drawable.e20);
        EditingImageActivity.stickerIds.add(R.drawable.e21);
        EditingImageActivity.stickerIds.add(R.drawable.e22);
        EditingImageActivity.stickerIds.add(R.drawable.e23);
        EditingImageActivity.stickerIds.add(R.drawable.e24);
        EditingImageActivity.stickerIds.add(R.drawable.e25);
        EditingImageActivity.stickerIds.add(R.drawable.e26);
    }

    /**
     * Appends 36 IDs, f1 to f36 with no step in the numbering, the only batch of that kind. Here
     * the zero-based call position is always the name number minus one: f1 is position 0 and f36
     * position 35. In the A-to-O run the batch takes indexes 151 to 186.
     */
    public static void addDrawableGroupF() {
        EditingImageActivity.stickerIds.add(R.drawable.f1);
        EditingImageActivity.stickerIds.add(R.drawable.f2);
        EditingImageActivity.stickerIds.add(R.drawable.f3);
        // f4 is added here, which is why this batch has 36 calls for names up to 36 while group A,
        // also ending at 36, has 35; position 3 holds f4 here but a5 in group A.
        EditingImageActivity.stickerIds.add(R.drawable.f4);
        EditingImageActivity.stickerIds.add(R.drawable.f5);
        EditingImageActivity.stickerIds.add(R.drawable.f6);
        EditingImageActivity.stickerIds.add(R.drawable.f7);
        EditingImageActivity.stickerIds.add(R.drawable.f8);
        EditingImageActivity.stickerIds.add(R.drawable.f9);
        EditingImageActivity.stickerIds.add(R.drawable.f10);
        EditingImageActivity.stickerIds.add(R.drawable.f11);
        EditingImageActivity.stickerIds.add(R.drawable.f12);
        EditingImageActivity.stickerIds.add(R.drawable.f13);
        EditingImageActivity.stickerIds.add(R.drawable.f14);
        EditingImageActivity.stickerIds.add(R.drawable.f15);
        EditingImageActivity.stickerIds.add(R.drawable.f16);
        EditingImageActivity.stickerIds.add(R.drawable.f17);
        EditingImageActivity.stickerIds.add(R.drawable.f18);
        EditingImageActivity.stickerIds.add(R.drawable.f19);
        EditingImageActivity.stickerIds.add(R.drawable.f20);
        EditingImageActivity.stickerIds.add(R.drawable.f21);
        EditingImageActivity.stickerIds.add(R.drawable.f22);
        EditingImageActivity.stickerIds.add(R.drawable.f23);
        EditingImageActivity.stickerIds.add(R.drawable.f24);
        EditingImageActivity.stickerIds.add(R.drawable.f25);
        EditingImageActivity.stickerIds.add(R.drawable.f26);
        EditingImageActivity.stickerIds.add(R.drawable.f27);
        EditingImageActivity.stickerIds.add(R.drawable.f28);
        EditingImageActivity.stickerIds.add(R.drawable.f29);
        EditingImageActivity.stickerIds.add(R.drawable.f30);
        EditingImageActivity.stickerIds.add(R.drawable.f31);
        EditingImageActivity.stickerIds.add(R.drawable.f32);
        EditingImageActivity.stickerIds.add(R.drawable.f33);
        EditingImageActivity.stickerIds.add(R.drawable.f34);
        EditingImageActivity.stickerIds.add(R.drawable.f35);
        EditingImageActivity.stickerIds.add(R.drawable.f36);
    }

    /**
     * Appends 25 IDs, g1 to g3 then g5 to g26, in the common 25-entry shape. In the A-to-O run
     * they occupy indexes 187 to 211, starting right after the 36-entry f batch (151 + 36 = 187).
     */
    public static void addDrawableGroupG() {
        EditingImageActivity.stickerIds.add(R.drawable.g1);
        EditingImageActivity.stickerIds.add(R.drawable.g2);
        EditingImageActivity.stickerIds.add(R.drawable.g3);
        // From g5 onward the call position is the number minus two; g26 is position 24.
        EditingImageActivity.stickerIds.add(R.drawable.g5);
        EditingImageActivity.stickerIds.add(R.drawable.g6);
        EditingImageActivity.stickerIds.add(R.drawable.g7);
        EditingImageActivity.stickerIds.add(R.drawable.g8);
        EditingImageActivity.stickerIds.add(R.drawable.g9);
        EditingImageActivity.stickerIds.add(R.drawable.g10);
        EditingImageActivity.stickerIds.add(R.drawable.g11);
        EditingImageActivity.stickerIds.add(R.drawable.g12);
        EditingImageActivity.stickerIds.add(R.drawable.g13);
        EditingImageActivity.stickerIds.add(R.drawable.g14);
        EditingImageActivity.stickerIds.add(R.drawable.g15);
        EditingImageActivity.stickerIds.add(R.drawable.g16);
        EditingImageActivity.stickerIds.add(R.drawable.g17);
        EditingImageActivity.stickerIds.add(R.drawable.g18);
        EditingImageActivity.stickerIds.add(R.drawable.g19);
        EditingImageActivity.stickerIds.add(R.drawable.g20);
        EditingImageActivity.stickerIds.add(R.drawable.g21);
        EditingImageActivity.stickerIds.add(R.drawable.g22);
        EditingImageActivity.stickerIds.add(R.drawable.g23);
        EditingImageActivity.stickerIds.add(R.drawable.g24);
        EditingImageActivity.stickerIds.add(R.drawable.g25);
        EditingImageActivity.stickerIds.add(R.drawable.g26);
    }

    /**
     * Appends 25 IDs, h1 to h3 then h5 to h26, taking indexes 212 to 236 in the A-to-O run. Like
     * every method here it neither checks nor empties the collection first, so it can run at any
     * point once stickerIds is assigned, and its place in the collection depends only on what was
     * added before.
     */
    public static void addDrawableGroupH() {
        EditingImageActivity.stickerIds.add(R.drawable.h1);
        EditingImageActivity.stickerIds.add(R.drawable.h2);
        EditingImageActivity.stickerIds.add(R.drawable.h3);
        // h5 follows h3 directly, making it the fourth add at position 3; h26 ends the batch at
        // position 24.
        EditingImageActivity.stickerIds.add(R.drawable.h5);
        EditingImageActivity.stickerIds.add(R.drawable.h6);
        EditingImageActivity.stickerIds.add(R.drawable.h7);
        EditingImageActivity.stickerIds.add(R.drawable.h8);
        EditingImageActivity.stickerIds.add(R.drawable.h9);
        EditingImageActivity.stickerIds.add(R.drawable.h10);
        EditingImageActivity.stickerIds.add(R.drawable.h11);
        EditingImageActivity.stickerIds.add(R.drawable.h12);
        EditingImageActivity.stickerIds.add(R.drawable.h13);
        EditingImageActivity.stickerIds.add(R.drawable.h14);
        EditingImageActivity.stickerIds.add(R.drawable.h15);
        EditingImageActivity.stickerIds.add(R.drawable.h16);
        EditingImageActivity.stickerIds.add(R.drawable.h17);
        EditingImageActivity.stickerIds.add(R.drawable.h18);
        EditingImageActivity.stickerIds.add(R.drawable.h19);
        EditingImageActivity.stickerIds.add(R.drawable.h20);
        EditingImageActivity.stickerIds.add(R.drawable.h21);
        EditingImageActivity.stickerIds.add(R.drawable.h22);
        EditingImageActivity.stickerIds.add(R.drawable.h23);
        EditingImageActivity.stickerIds.add(R.drawable.h24);
        EditingImageActivity.stickerIds.add(R.drawable.h25);
        EditingImageActivity.stickerIds.add(R.drawable.h26);
    }

    /**
     * Appends 25 IDs, i1 to i3 then i5 to i26, taking indexes 237 to 261 in the A-to-O run. The
     * method returns nothing, so a caller that needs this batch's bounds can read the collection
     * size before and after the call: in that run the size goes from 237 to 262.
     */
    public static void addDrawableGroupI() {
        EditingImageActivity.stickerIds.add(R.drawable.i1);
        EditingImageActivity.stickerIds.add(R.drawable.i2);
        EditingImageActivity.stickerIds.add(R.drawable.i3);
        // From i5 the position is the number minus two, so i26 is position 24 of the batch.
        EditingImageActivity.stickerIds.add(R.drawable.i5);
        EditingImageActivity.stickerIds.add(R.drawable.i6);
        EditingImageActivity.stickerIds.add(R.drawable.i7);
        EditingImageActivity.stickerIds.add(R.drawable.i8);
        EditingImageActivity.stickerIds.add(R.drawable.i9);
        EditingImageActivity.stickerIds.add(R.drawable.i10);
        EditingImageActivity.stickerIds.add(R.drawable.i11);
        EditingImageActivity.stickerIds.add(R.drawable.i12);
        EditingImageActivity.stickerIds.add(R.drawable.i13);
        EditingImageActivity.stickerIds.add(R.drawable.i14);
        EditingImageActivity.stickerIds.add(R.drawable.i15);
        EditingImageActivity.stickerIds.add(R.drawable.i16);
        EditingImageActivity.stickerIds.add(R.drawable.i17);
        EditingImageActivity.stickerIds.add(R.drawable.i18);
        EditingImageActivity.stickerIds.add(R.drawable.i19);
        EditingImageActivity.stickerIds.add(R.drawable.i20);
        EditingImageActivity.stickerIds.add(R.drawable.i21);
        EditingImageActivity.stickerIds.add(R.drawable.i22);
        EditingImageActivity.stickerIds.add(R.drawable.i23);
        EditingImageActivity.stickerIds.add(R.drawable.i24);
        EditingImageActivity.stickerIds.add(R.drawable.i25);
        EditingImageActivity.stickerIds.add(R.drawable.i26);
    }

    /**
     * Appends 25 IDs, j1 to j3 then j5 to j26, at indexes 262 to 286 in the A-to-O run; it is the
     * last 25-entry batch before the longer k and l batches.
     */
    public static void addDrawableGroupJ() {
        EditingImageActivity.stickerIds.add(R.drawable.j1);
        EditingImageActivity.stickerIds.add(R.drawable.j2);
        EditingImageActivity.stickerIds.add(R.drawable.j3);
        // j5 is the fourth add; like the other batches with this step, j26 ends at position 24.
        EditingImageActivity.stickerIds.add(R.drawable.j5);
        EditingImageActivity.stickerIds.add(R.drawable.j6);
        EditingImageActivity.stickerIds.add(R.drawable.j7);
        EditingImageActivity.stickerIds.add(R.drawable.j8);
        EditingImageActivity.stickerIds.add(R.drawable.j9);
        EditingImageActivity.stickerIds.add(R.drawable.j10);
        EditingImageActivity.stickerIds.add(R.drawable.j11);
        EditingImageActivity.stickerIds.add(R.drawable.j12);
        EditingImageActivity.stickerIds.add(R.drawable.j13);
        EditingImageActivity.stickerIds.add(R.drawable.j14);
        EditingImageActivity.stickerIds.add(R.drawable.j15);
        EditingImageActivity.stickerIds.add(R.drawable.j16);
        EditingImageActivity.stickerIds.add(R.drawable.j17);
        EditingImageActivity.stickerIds.add(R.drawable.j18);
        EditingImageActivity.stickerIds.add(R.drawable.j19);
        EditingImageActivity.stickerIds.add(R.drawable.j20);
        EditingImageActivity.stickerIds.add(R.drawable.j21);
        EditingImageActivity.stickerIds.add(R.drawable.j22);
        EditingImageActivity.stickerIds.add(R.drawable.j23);
        EditingImageActivity.stickerIds.add(R.drawable.j24);
        EditingImageActivity.stickerIds.add(R.drawable.j25);
        EditingImageActivity.stickerIds.add(R.drawable.j26);
    }

    /**
     * Appends 34 IDs: k1 to k3, then k5 to k35, i.e. 3 + 31 = 34 calls. It starts like group A but
     * stops at 35 instead of 36, so it holds one fewer ID. In the A-to-O run it fills indexes 287
     * to 320.
     */
    public static void addDrawableGroupK() {
        EditingImageActivity.stickerIds.add(R.drawable.k1);
        EditingImageActivity.stickerIds.add(R.drawable.k2);
        EditingImageActivity.stickerIds.add(R.drawable.k3);
        // From k5 the call position is the number minus two, so k35 is position 33, the 34th and
        // final add.
        EditingImageActivity.stickerIds.add(R.drawable.k5);
        EditingImageActivity.stickerIds.add(R.drawable.k6);
        EditingImageActivity.stickerIds.add(R.drawable.k7);
        EditingImageActivity.stickerIds.add(R.drawable.k8);
        EditingImageActivity.stickerIds.add(R.drawable.k9);
        EditingImageActivity.stickerIds.add(R.drawable.k10);
        EditingImageActivity.stickerIds.add(R.drawable.k11);
        EditingImageActivity.stickerIds.add(R.drawable.k12);
        EditingImageActivity.stickerIds.add(R.drawable.k13);
        EditingImageActivity.stickerIds.add(R.drawable.k14);
        EditingImageActivity.stickerIds.add(R.drawable.k15);
        EditingImageActivity.stickerIds.add(R.drawable.k16);
        EditingImageActivity.stickerIds.add(R.drawable.k17);
        EditingImageActivity.stickerIds.add(R.drawable.k18);
        EditingImageActivity.stickerIds.add(R.drawable.k19);
        EditingImageActivity.stickerIds.add(R.drawable.k20);
        EditingImageActivity.stickerIds.add(R.drawable.k21);
        EditingImageActivity.stickerIds.add(R.drawable.k22);
        EditingImageActivity.stickerIds.add(R.drawable.k23);
        EditingImageActivity.stickerIds.add(R.drawable.k24);
        EditingImageActivity.stickerIds.add(R.drawable.k25);
        EditingImageActivity.stickerIds.add(R.drawable.k26);
        EditingImageActivity.stickerIds.add(R.drawable.k27);
        EditingImageActivity.stickerIds.add(R.drawable.k28);
        EditingImageActivity.stickerIds.add(R.drawable.k29);
        EditingImageActivity.stickerIds.add(R.drawable.k30);
        EditingImageActivity.stickerIds.add(R.drawable.k31);
        EditingImageActivity.stickerIds.add(R.drawable.k32);
        EditingImageActivity.stickerIds.add(R.drawable.k33);
        EditingImageActivity.stickerIds.add(R.drawable.k34);
        EditingImageActivity.stickerIds.add(R.drawable.k35);
    }

    /**
     * Appends 34 IDs with two steps in its numbering: after l3 it resumes at l5, and after l10 it
     * resumes at l14, giving 3 + 6 + 25 = 34 calls. The name numbers therefore do not map to
     * positions by one fixed offset in this batch. In the A-to-O run it fills indexes 321 to 354.
     */
    public static void addDrawableGroupL() {
        EditingImageActivity.stickerIds.add(R.drawable.l1);
        EditingImageActivity.stickerIds.add(R.drawable.l2);
        EditingImageActivity.stickerIds.add(R.drawable.l3);
        // From l5 to l10 the position is the number minus two, so l10 is position 8.
        EditingImageActivity.stickerIds.add(R.drawable.l5);
        EditingImageActivity.stickerIds.add(R.drawable.l6);
        EditingImageActivity.stickerIds.add(R.drawable.l7);
        EditingImageActivity.stickerIds.add(R.drawable.l8);
        EditingImageActivity.stickerIds.add(R.drawable.l9);
        EditingImageActivity.stickerIds.add(R.drawable.l10);
        // Numbering jumps from 10 to 14 here, so from this call the position is the number minus
        // five: l14 is position 9 and l38 position 33, the last.
        EditingImageActivity.stickerIds.add(R.drawable.l14);
        EditingImageActivity.stickerIds.add(R.drawable.l15);
        EditingImageActivity.stickerIds.add(R.drawable.l16);
        EditingImageActivity.stickerIds.add(R.drawable.l17);
        EditingImageActivity.stickerIds.add(R.drawable.l18);
        EditingImageActivity.stickerIds.add(R.drawable.l19);
        EditingImageActivity.stickerIds.add(R.drawable.l20);
        EditingImageActivity.stickerIds.add(R.drawable.l21);
        EditingImageActivity.stickerIds.add(R.drawable.l22);
        EditingImageActivity.stickerIds.add(R.drawable.l23);
        EditingImageActivity.stickerIds.add(R.drawable.l24);
        EditingImageActivity.stickerIds.add(R.drawable.l25);
        EditingImageActivity.stickerIds.add(R.drawable.l26);
        EditingImageActivity.stickerIds.add(R.drawable.l27);
        EditingImageActivity.stickerIds.add(R.drawable.l28);
        EditingImageActivity.stickerIds.add(R.drawable.l29);
        EditingImageActivity.stickerIds.add(R.drawable.l30);
        EditingImageActivity.stickerIds.add(R.drawable.l31);
        EditingImageActivity.stickerIds.add(R.drawable.l32);
        EditingImageActivity.stickerIds.add(R.drawable.l33);
        EditingImageActivity.stickerIds.add(R.drawable.l34);
        EditingImageActivity.stickerIds.add(R.drawable.l35);
        EditingImageActivity.stickerIds.add(R.drawable.l36);
        EditingImageActivity.stickerIds.add(R.drawable.l37);
        EditingImageActivity.stickerIds.add(R.drawable.l38);
    }

    /**
     * Appends 32 IDs: m1 to m3, then m5 to m33, i.e. 3 + 29 = 32 calls, filling indexes 355 to 386
     * in the A-to-O run.
     */
    public static void addDrawableGroupM() {
        EditingImageActivity.stickerIds.add(R.drawable.m1);
        EditingImageActivity.stickerIds.add(R.drawable.m2);
        EditingImageActivity.stickerIds.add(R.drawable.m3);
        // m5 is position 3; m33, at number minus two, is position 31, the final add of this batch.
        EditingImageActivity.stickerIds.add(R.drawable.m5);
        EditingImageActivity.stickerIds.add(R.drawable.m6);
        EditingImageActivity.stickerIds.add(R.drawable.m7);
        EditingImageActivity.stickerIds.add(R.drawable.m8);
        EditingImageActivity.stickerIds.add(R.drawable.m9);
        EditingImageActivity.stickerIds.add(R.drawable.m10);
        EditingImageActivity.stickerIds.add(R.drawable.m11);
        EditingImageActivity.stickerIds.add(R.drawable.m12);
        EditingImageActivity.stickerIds.add(R.drawable.m13);
        EditingImageActivity.stickerIds.add(R.drawable.m14);
        EditingImageActivity.stickerIds.add(R.drawable.m15);
        EditingImageActivity.stickerIds.add(R.drawable.m16);
        EditingImageActivity.stickerIds.add(R.drawable.m17);
        EditingImageActivity.stickerIds.add(R.drawable.m18);
        EditingImageActivity.stickerIds.add(R.drawable.m19);
        EditingImageActivity.stickerIds.add(R.drawable.m20);
        EditingImageActivity.stickerIds.add(R.drawable.m21);
        EditingImageActivity.stickerIds.add(R.drawable.m22);
        EditingImageActivity.stickerIds.add(R.drawable.m23);
        EditingImageActivity.stickerIds.add(R.drawable.m24);
        EditingImageActivity.stickerIds.add(R.drawable.m25);
        EditingImageActivity.stickerIds.add(R.drawable.m26);
        EditingImageActivity.stickerIds.add(R.drawable.m27);
        EditingImageActivity.stickerIds.add(R.drawable.m28);
        EditingImageActivity.stickerIds.add(R.drawable.m29);
        EditingImageActivity.stickerIds.add(R.drawable.m30);
        EditingImageActivity.stickerIds.add(R.drawable.m31);
        EditingImageActivity.stickerIds.add(R.drawable.m32);
        EditingImageActivity.stickerIds.add(R.drawable.m33);
    }

    /**
     * Appends 25 IDs, n1 to n3 then n5 to n26, at indexes 387 to 411 in the A-to-O run.
     */
    public static void addDrawableGroupN() {
        EditingImageActivity.stickerIds.add(R.drawable.n1);
        EditingImageActivity.stickerIds.add(R.drawable.n2);
        EditingImageActivity.stickerIds.add(R.drawable.n3);
        // From n5 the position is the number minus two; n26 is position 24.
        EditingImageActivity.stickerIds.add(R.drawable.n5);
        EditingImageActivity.stickerIds.add(R.drawable.n6);
        EditingImageActivity.stickerIds.add(R.drawable.n7);
        EditingImageActivity.stickerIds.add(R.drawable.n8);
        EditingImageActivity.stickerIds.add(R.drawable.n9);
        EditingImageActivity.stickerIds.add(R.drawable.n10);
        EditingImageActivity.stickerIds.add(R.drawable.n11);
        EditingImageActivity.stickerIds.add(R.drawable.n12);
        EditingImageActivity.stickerIds.add(R.drawable.n13);
        EditingImageActivity.stickerIds.add(R.drawable.n14);
        EditingImageActivity.stickerIds.add(R.drawable.n15);
        EditingImageActivity.stickerIds.add(R.drawable.n16);
        EditingImageActivity.stickerIds.add(R.drawable.n17);
        EditingImageActivity.stickerIds.add(R.drawable.n18);
        EditingImageActivity.stickerIds.add(R.drawable.n19);
        EditingImageActivity.stickerIds.add(R.drawable.n20);
        EditingImageActivity.stickerIds.add(R.drawable.n21);
        EditingImageActivity.stickerIds.add(R.drawable.n22);
        EditingImageActivity.stickerIds.add(R.drawable.n23);
        EditingImageActivity.stickerIds.add(R.drawable.n24);
        EditingImageActivity.stickerIds.add(R.drawable.n25);
        EditingImageActivity.stickerIds.add(R.drawable.n26);
    }

    /**
     * Appends 25 IDs, o1 to o3 then o5 to o26, the last batch; in the A-to-O run it takes indexes
     * 412 to 436.
     */
    public static void addDrawableGroupO() {
        EditingImageActivity.stickerIds.add(R.drawable.o1);
        EditingImageActivity.stickerIds.add(R.drawable.o2);
        EditingImageActivity.stickerIds.add(R.drawable.o3);
        EditingImageActivity.stickerIds.add(R.drawable.o5);
        EditingImageActivity.stickerIds.add(R.drawable.o6);
        EditingImageActivity.stickerIds.add(R.drawable.o7);
        EditingImageActivity.stickerIds.add(R.drawable.o8);
        EditingImageActivity.stickerIds.add(R.drawable.o9);
        EditingImageActivity.stickerIds.add(R.drawable.o10);
        EditingImageActivity.stickerIds.add(R.drawable.o11);
        EditingImageActivity.stickerIds.add(R.drawable.o12);
        EditingImageActivity.stickerIds.add(R.drawable.o13);
        EditingImageActivity.stickerIds.add(R.drawable.o14);
        EditingImageActivity.stickerIds.add(R.drawable.o15);
        EditingImageActivity.stickerIds.add(R.drawable.o16);
        EditingImageActivity.stickerIds.add(R.drawable.o17);
        EditingImageActivity.stickerIds.add(R.drawable.o18);
        EditingImageActivity.stickerIds.add(R.drawable.o19);
        EditingImageActivity.stickerIds.add(R.drawable.o20);
        EditingImageActivity.stickerIds.add(R.drawable.o21);
        EditingImageActivity.stickerIds.add(R.drawable.o22);
        EditingImageActivity.stickerIds.add(R.drawable.o23);
        EditingImageActivity.stickerIds.add(R.drawable.o24);
        EditingImageActivity.stickerIds.add(R.drawable.o25);
        // Final add of the final method: in the A-to-O run this ID is the 437th entry, index 436,
        // from 35+25+41+25+25+36+25+25+25+25+34+34+32+25+25.
        EditingImageActivity.stickerIds.add(R.drawable.o26);
    }
}
