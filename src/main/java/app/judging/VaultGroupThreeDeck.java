/*
 * Produces a shuffled list of twelve Card tiles for group three, each pairing a drawable with its
 * own string id and two other ids drawn at random from resourceIds. For each tile, buildTiles
 * writes drawableId and stringId, then calls pickChoices, which reads stringId and writes
 * firstChoice and secondChoice, and then creates the Card from those four static fields. Since the
 * fields are overwritten tile by tile, each Card must be built before the next id is set.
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
public final class VaultGroupThreeDeck {

    /**
     * Overwritten by every pickChoices call. buildTiles reads it right after that call.
     */
    public static int firstChoice = R.string.v_3_10;
    public static int secondChoice = R.string.v_3_10;
    /**
     * Only ever incremented. buildTiles never resets it, so each call adds 12.
     */
    public static int tileCount;
    /**
     * Passed to each Card as its image, while pickChoices never reads it.
     */
    public static int drawableId = R.drawable.v_3_10;
    /**
     * The id that both picks exclude. It stays at v_3_35 once a build ends.
     */
    public static int stringId = R.string.v_3_10;
    /**
     * This is also the pool pickChoices draws from. With 12 entries, the first pick has 11
     * candidates and the second has 10.
     */
    public static final List<Integer> resourceIds = CollectionsKt.listOf(new Integer[]{R.string.v_3_10, R.string.v_3_11, R.string.v_3_12, R.string.v_3_13, R.string.v_3_14,
            R.string.v_3_20, R.string.v_3_30, R.string.v_3_31, R.string.v_3_32,
            R.string.v_3_33, R.string.v_3_34, R.string.v_3_35});

    /**
     * Each tile carries its own string id plus two others. The last argument is the 1-based slot
     * of stringId among the three string arguments. Moving stringId means changing that number
     * too. Here there are four tiles for each slot.
     */
    public static ArrayList<Card> buildTiles() {
        // Tiles are added in resourceIds order and are only reordered by the shuffle at the end.
        ArrayList<Card> tiles = new ArrayList<>();
        drawableId = R.drawable.v_3_10;
        stringId = R.string.v_3_10;
        // Must come after the stringId assignment, because pickChoices excludes whatever stringId
        // holds at that moment.
        pickChoices();
        tileCount++;
        // Slot 1 for v_3_10 to v_3_13: stringId comes first, then the two picks.
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_3_11;
        stringId = R.string.v_3_11;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_3_12;
        stringId = R.string.v_3_12;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_3_13;
        stringId = R.string.v_3_13;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_3_14;
        stringId = R.string.v_3_14;
        pickChoices();
        tileCount++;
        // From v_3_14 through v_3_31, stringId is the middle string argument, matching the 2.
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_3_20;
        stringId = R.string.v_3_20;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_3_30;
        stringId = R.string.v_3_30;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_3_31;
        stringId = R.string.v_3_31;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_3_32;
        stringId = R.string.v_3_32;
        pickChoices();
        tileCount++;
        // From v_3_32 on, stringId is last, matching the 3.
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_3_33;
        stringId = R.string.v_3_33;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_3_34;
        stringId = R.string.v_3_34;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_3_35;
        stringId = R.string.v_3_35;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        // Shuffles only the order of the tiles. Each tile's slot stays as set above.
        Collections.shuffle(tiles);
        // A new list is made on each call, and earlier lists keep their own Cards.
        return tiles;
    }

    // Chooses two other entries of the list, distinct from the current one and from each other.
    public static void pickChoices() {
        // For stringId v_3_10 this holds the other 11 ids in list order.
        ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // The Integer is unboxed against the int, so this compares values, not references.
            if (id != stringId) {
                firstCandidates.add(id);
            }
        }
        // Kotlin's random throws NoSuchElementException on an empty list, which here would need
        // every entry to equal stringId. The Integer drawn is unboxed into the int field.
        firstChoice = CollectionsKt.random(firstCandidates, Random.Default).intValue();
        ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // Excluding firstChoice as well keeps the two picks different.
            if (id != stringId && id != firstChoice) {
                secondCandidates.add(id);
            }
        }
        // Example: stringId v_3_20 and firstChoice v_3_33 leave 10 ids. A pool with fewer than
        // three distinct ids would leave this list empty and make the call throw.
        secondChoice = CollectionsKt.random(secondCandidates, Random.Default).intValue();

    }
}
