/*
 * Immutable value for one grid row, with every field set once in the constructor. It is what
 * OnGridItemClickListener receives when its row is tapped.
 */
package model;

/**
 * One grid row: resource ids of an element's image (drawable) and of its title, number and score
 * (strings).
 */
public final class DataItem {
    public final int image;
    public final int title;
    public final int number;
    public final int score;

    public DataItem(final int image, final int title, final int number, final int score) {
        this.image = image;
        this.title = title;
        this.number = number;
        this.score = score;
    }
}
