package resfonts;

/**
 * One font of a family, stored as a resource.
 */
public class FontEntry {

    public final int resourceId;

    public final String fileName;

    public final int weight;

    public final boolean italic;

    public FontEntry(int resourceId, String fileName, int weight, boolean italic) {
        this.resourceId = resourceId;
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
