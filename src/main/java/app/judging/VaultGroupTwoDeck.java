/*
 * Produces a shuffled list of 15 Card tiles for group two, each combining an image with its own
 * text id and two other text ids drawn at random from stringIds. For each tile, buildDeck sets
 * imageId and textId, then calls chooseTexts, which reads textId and writes altText and extraText.
 * It then builds the Card from those static fields and increments count. Because every tile reuses
 * the same fields, a Card has to be created before the next tile's ids are written.
 */
package app.judging;

import com.elsalor.figjudgingsymbols.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Card;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Same structure as the other decks, with 15 tiles in three blocks of 5. v_2_10 to v_2_20 use slot
 * 1, v_2_21 to v_2_32 use slot 2, and v_2_33 to v_2_50 use slot 3, with the fifth argument
 * matching.
 */
public final class VaultGroupTwoDeck {
    /**
     * Read by chooseTexts so that it can be excluded. After a build it is left at v_2_50.
     */
    public static int textId = R.string.v_2_10;
    /**
     * First random pick. It is the second text on slot 1 tiles and the first text on slot 2 and
     * slot 3 tiles.
     */
    public static int altText = R.string.v_2_10;
    /**
     * Second random pick. It is the third text on slot 1 and slot 2 tiles and the second on slot 3
     * tiles.
     */
    public static int extraText = R.string.v_2_10;
    /**
     * Read only when building each Card, since chooseTexts does not use it.
     */
    public static int imageId = R.drawable.v_2_10;
    /**
     * Grows by 15 per buildDeck call and is never reset.
     */
    public static int count = 0;
    /**
     * This is the smallest pool of the three, so each tile's extras come from the other 14 ids.
     * Both picks need at least three distinct ids here to get a candidate.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(
            new Integer[] {
                    R.string.v_2_10, R.string.v_2_11, R.string.v_2_12, R.string.v_2_13,
                    R.string.v_2_20, R.string.v_2_21, R.string.v_2_22,
                    R.string.v_2_30, R.string.v_2_31, R.string.v_2_32, R.string.v_2_33, R.string.v_2_34,
                    R.string.v_2_40, R.string.v_2_41,
                    R.string.v_2_50
            });

    public static ArrayList<Card> buildDeck() {
        ArrayList<Card> symbolTiles = new ArrayList<Card>();

        // textId is set before chooseTexts because the exclusion reads it.
        imageId= R.drawable.v_2_10;
        textId = R.string.v_2_10;
        chooseTexts();
        // Slot 1 order: textId, altText, extraText.
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_2_11;
        textId = R.string.v_2_11;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_2_12;
        textId = R.string.v_2_12;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_2_13;
        textId = R.string.v_2_13;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_2_20;
        textId = R.string.v_2_20;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_2_21;
        textId = R.string.v_2_21;
        chooseTexts();
        // From v_2_21 the order becomes altText, textId, extraText, and the fifth argument changes
        // to 2 with it.
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_2_22;
        textId = R.string.v_2_22;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_2_30;
        textId = R.string.v_2_30;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_2_31;
        textId = R.string.v_2_31;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_2_32;
        textId = R.string.v_2_32;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_2_33;
        textId = R.string.v_2_33;
        chooseTexts();
        // From v_2_33 the order is altText, extraText, textId, matching the 3.
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_2_34;
        textId = R.string.v_2_34;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_2_40;
        textId = R.string.v_2_40;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_2_41;
        textId = R.string.v_2_41;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_2_50;
        textId = R.string.v_2_50;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        // The shuffle only changes tile order, never the text slots inside a tile.
        Collections.shuffle(symbolTiles);

        // A fresh list is made on each call, and the static fields keep the v_2_50 tile's values
        // afterwards.
        return symbolTiles;
    }

    // Picks two distinct alternative texts that both differ from the current text.
    public static void chooseTexts() {
        // With 15 ids, the two candidate lists hold 14 and 13 entries.
        ArrayList<Integer> otherIds = new ArrayList<Integer>();
        for (Integer id : stringIds) {
            // textId is an int, so each Integer is unboxed and compared by value.
            if (id != textId) {
                otherIds.add(id);
            }
        }
        // Kotlin's random throws NoSuchElementException on an empty list. The Integer it returns
        // is unboxed into altText.
        altText = CollectionsKt.random(otherIds, Random.Default);
        ArrayList<Integer> remainingIds = new ArrayList<Integer>();
        for (Integer id : stringIds) {
            // Leaving out altText too keeps the two picks apart. For textId v_2_10 and altText
            // v_2_41, 13 ids remain.
            if (id != textId && id != altText) {
                remainingIds.add(id);
            }
        }
        // After this line the tile's three text ids are always distinct.
        extraText = CollectionsKt.random(remainingIds, Random.Default);
    }
}
