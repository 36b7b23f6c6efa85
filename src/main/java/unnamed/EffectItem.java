package unnamed;

/** An effect's label and thumbnail in the editor's effect list. */
public class EffectItem {

    public String name;
    public int imageResource;

    public EffectItem(String name, int imageResource) {
        this.name = name;
        this.imageResource = imageResource;
    }
}
