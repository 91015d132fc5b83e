/*
 * Produces a shuffled list of 24 Card tiles for group one, each combining an image with its own
 * text id and two other text ids drawn at random from stringIds. buildDeck repeats the same four
 * steps per tile: set imageId and textId, call chooseTexts, build the Card from the static fields,
 * and increment count. chooseTexts works only through the static fields, reading textId and
 * writing altText and extraText. A Card must therefore be built from them before the next tile
 * overwrites them.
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
 * Same structure as the other decks, with 24 tiles. The first 8 (v_1_00 to v_1_11) hold the
 * matching text in slot 1, the next 8 (v_1_12 to v_1_31) in slot 2, and the last 8 (v_1_40 to
 * v_1_62) in slot 3. The fifth argument always equals that slot.
 */
public final class VaultGroupOneDeck {
    /**
     * buildDeck sets textId and chooseTexts reads it, so the order of those two steps matters.
     */
    public static int textId = R.string.v_1_00;
    /**
     * First random pick. It is the second text on slot 1 tiles and the first text on slot 2 and
     * slot 3 tiles.
     */
    public static int altText = R.string.v_1_00;
    /**
     * Second random pick. It is the third text on slot 1 and slot 2 tiles and the second text on
     * slot 3 tiles.
     */
    public static int extraText = R.string.v_1_00;
    /**
     * Used only as each Card's image, since chooseTexts does not read it.
     */
    public static int imageId = R.drawable.v_1_00;
    /**
     * Never reset, so it rises by 24 on each buildDeck call.
     */
    public static int count = 0;
    /**
     * Every textId used in buildDeck is listed here, so each tile's extras come from the other 23
     * ids. Any id here can appear as an extra on any tile.
     */
    public static final List<Integer> stringIds = CollectionsKt.listOf(
            new Integer[] {
            R.string.v_1_00, R.string.v_1_01, R.string.v_1_02, R.string.v_1_03, R.string.v_1_04, R.string.v_1_05,
            R.string.v_1_10, R.string.v_1_11, R.string.v_1_12,
            R.string.v_1_20, R.string.v_1_21,R.string.v_1_22,R.string.v_1_23,R.string.v_1_24,
            R.string.v_1_30,R.string.v_1_31,
            R.string.v_1_40,
            R.string.v_1_50, R.string.v_1_51, R.string.v_1_52, R.string.v_1_53,
            R.string.v_1_60, R.string.v_1_61, R.string.v_1_62
            });

    /**
     * Returns a new list on each call, so later builds give fresh picks. After it returns, the
     * static fields still hold the values of the v_1_62 tile.
     */
    public static ArrayList<Card> buildDeck() {
        ArrayList<Card> symbolTiles = new ArrayList<Card>();

        // An id in stringIds that has no tile here would still appear as an extra on other tiles.
        imageId= R.drawable.v_1_00;
        textId = R.string.v_1_00;
        chooseTexts();
        // Slot 1 order: textId, then altText, then extraText.
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_01;
        textId = R.string.v_1_01;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_02;
        textId = R.string.v_1_02;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_03;
        textId = R.string.v_1_03;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_04;
        textId = R.string.v_1_04;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_05;
        textId = R.string.v_1_05;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_10;
        textId = R.string.v_1_10;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_11;
        textId = R.string.v_1_11;
        chooseTexts();
        symbolTiles.add(new Card(imageId,textId,altText,extraText,1));
        count++;

        imageId= R.drawable.v_1_12;
        textId = R.string.v_1_12;
        chooseTexts();
        // The slot changes from 1 to 2 here. The text order and the last argument have to change
        // together.
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_20;
        textId = R.string.v_1_20;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_21;
        textId = R.string.v_1_21;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_22;
        textId = R.string.v_1_22;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_23;
        textId = R.string.v_1_23;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_24;
        textId = R.string.v_1_24;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_30;
        textId = R.string.v_1_30;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_31;
        textId = R.string.v_1_31;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,textId,extraText,2));
        count++;

        imageId= R.drawable.v_1_40;
        textId = R.string.v_1_40;
        chooseTexts();
        // Slot 3 and argument 3 apply from here to the end.
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_50;
        textId = R.string.v_1_50;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_51;
        textId = R.string.v_1_51;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_52;
        textId = R.string.v_1_52;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_53;
        textId = R.string.v_1_53;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_60;
        textId = R.string.v_1_60;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_61;
        textId = R.string.v_1_61;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        imageId= R.drawable.v_1_62;
        textId = R.string.v_1_62;
        chooseTexts();
        symbolTiles.add(new Card(imageId,altText,extraText,textId,3));
        count++;

        // The tiles are shuffled only after all 24 are added. The fifth argument stays with each
        // Card, so the slot number still matches where its textId sits.
        Collections.shuffle(symbolTiles);

        return symbolTiles;
    }

    // Picks two distinct alternative texts that both differ from the current text.
    public static void chooseTexts() {
        // With 24 ids, the two candidate lists hold 23 and 22 entries.
        ArrayList<Integer> otherIds = new ArrayList<Integer>();
        // Rebuilt on each call, so for textId v_1_00 it holds the other 23 ids in list order.
        for (Integer id : stringIds) {
            // textId is an int, so id is unboxed and compared by value, not by reference.
            if (id != textId) {
                otherIds.add(id);
            }
        }
        // Kotlin's random throws NoSuchElementException on an empty list, which here would need
        // every entry to equal textId. The Integer it returns is unboxed into the int field.
        altText = CollectionsKt.random(otherIds, Random.Default);
        ArrayList<Integer> remainingIds = new ArrayList<Integer>();
        for (Integer id : stringIds) {
            // Leaving out altText as well makes the two picks differ. With textId v_1_00 and
            // altText v_1_40, 22 ids remain.
            if (id != textId && id != altText) {
                remainingIds.add(id);
            }
        }
        // With fewer than three distinct ids in stringIds this list could be empty, and the call
        // would throw. After this line the tile's three text ids are always distinct.
        extraText = CollectionsKt.random(remainingIds, Random.Default);
    }
}
