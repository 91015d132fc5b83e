/*
 * Produces a shuffled list of twelve Card tiles for group five, each pairing a drawable with its
 * own string id and two other ids drawn at random from the same twelve-id pool. buildTiles goes
 * through the ids in a fixed order. It writes drawableId and stringId into static fields, then
 * calls pickChoices, which reads stringId and writes firstChoice and secondChoice. It then reads
 * all four fields back into a new Card. Because these fields carry values between the two methods,
 * each Card has to be created before the next id is written.
 */
package app.judging;

import kotlin.collections.CollectionsKt;
import com.elsalor.figjudgingsymbols.R;
import kotlin.random.Random;
import model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds this group's tiles, one per entry of resourceIds. The working values are static fields
 * shared with pickChoices, so two builds must not run at the same time.
 */
public final class VaultGroupFiveDeck {
    /**
     * Holds the first random pick from the latest pickChoices call. buildTiles always calls
     * pickChoices before reading it, so the initial value only matters before any build has run.
     */
    public static int firstChoice = R.string.v_5_10;
    public static int secondChoice = R.string.v_5_10;
    /**
     * Only ever incremented. buildTiles never resets it, so each call adds 12.
     */
    public static int tileCount;
    /**
     * Written just before each Card and read only by buildTiles, since pickChoices never looks at
     * it.
     */
    public static int drawableId = R.drawable.v_5_10;
    /**
     * The id that pickChoices leaves out. After a build it stays at v_5_34, the last tile's id.
     */
    public static int stringId = R.string.v_5_10;
    /**
     * This is also the pool pickChoices draws from. With 12 entries, the first pick has 11
     * candidates and the second has 10.
     */
    public static final List<Integer> resourceIds =
            CollectionsKt.listOf(new Integer[]{R.string.v_5_10, R.string.v_5_11, R.string.v_5_12, R.string.v_5_13, R.string.v_5_20, R.string.v_5_21,
                    R.string.v_5_22, R.string.v_5_30, R.string.v_5_31, R.string.v_5_32, R.string.v_5_33,
                    R.string.v_5_34});

    /**
     * The last argument is the 1-based slot of stringId among the three string arguments. Unlike
     * the other groups, slots vary tile by tile: 3 tiles use slot 1, 4 use slot 2 and 5 use slot
     * 3.
     */
    public static ArrayList<Card> buildTiles() {
        ArrayList<Card> tiles = new ArrayList<>();
        drawableId = R.drawable.v_5_10;
        stringId = R.string.v_5_10;
        // Must come after the stringId assignment, because pickChoices excludes whatever stringId
        // holds at that moment.
        pickChoices();
        tileCount++;
        // Slot 3 here: stringId is the last of the three string arguments, after both random
        // picks.
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_5_11;
        stringId = R.string.v_5_11;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_5_12;
        stringId = R.string.v_5_12;
        pickChoices();
        tileCount++;
        // Slot 2: stringId sits between firstChoice and secondChoice.
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_5_13;
        stringId = R.string.v_5_13;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_5_20;
        stringId = R.string.v_5_20;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_5_21;
        stringId = R.string.v_5_21;
        pickChoices();
        tileCount++;
        // Slot 1: stringId comes first, ahead of both picks.
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_5_22;
        stringId = R.string.v_5_22;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_5_30;
        stringId = R.string.v_5_30;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_5_31;
        stringId = R.string.v_5_31;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_5_32;
        stringId = R.string.v_5_32;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_5_33;
        stringId = R.string.v_5_33;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_5_34;
        stringId = R.string.v_5_34;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        // Shuffles only the order of the tiles. Each tile's slot stays as set above.
        Collections.shuffle(tiles);
        // A new list is made on every call, so each build returns twelve tiles with fresh random
        // picks.
        return tiles;
    }

    // Chooses two other entries of the list, distinct from the current one and from each other.
    public static void pickChoices() {
        // For stringId v_5_10 this ends up holding the other 11 ids in list order.
        ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // The Integer is unboxed against the int, so this compares values, not references.
            if (id != stringId) {
                firstCandidates.add(id);
            }
        }
        // Kotlin's random throws NoSuchElementException on an empty list, so the pool needs at
        // least two distinct ids for this pick and three for the next.
        firstChoice = CollectionsKt.random(firstCandidates, Random.Default).intValue();
        ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // Excluding firstChoice as well keeps the two picks different.
            if (id != stringId && id != firstChoice) {
                secondCandidates.add(id);
            }
        }
        // Example: with stringId v_5_12 and firstChoice v_5_30, 10 ids remain. Whichever is drawn
        // differs from both, so a tile's three string ids are always distinct.
        secondChoice = CollectionsKt.random(secondCandidates, Random.Default).intValue();

    }
}
