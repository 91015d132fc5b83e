/*
 * Produces a shuffled list of nineteen Card tiles for group four, one per id in resourceIds, each
 * carrying its own string id and two other ids picked at random from the same list. buildTiles
 * sets drawableId and stringId, then calls pickChoices to fill firstChoice and secondChoice from
 * those static fields, and only then builds the Card from all four. The steps for one tile must
 * therefore finish before the next id is written. The tiles are created in three runs grouped by
 * slot and shuffled at the end.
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
public final class VaultGroupFourDeck {

    /**
     * Left by pickChoices for the tile being built. buildTiles reads it right after that call and
     * before the next call overwrites it.
     */
    public static int firstChoice = R.string.v_4_10;
    /**
     * After pickChoices returns, this never equals firstChoice or stringId by value.
     */
    public static int secondChoice = R.string.v_4_10;
    /**
     * Only ever incremented. buildTiles never resets it, so each call adds 19.
     */
    public static int tileCount;
    /**
     * Only buildTiles reads this, to pass as the Card's image, so it has no effect on the picks.
     */
    public static int drawableId = R.drawable.v_4_10;
    /**
     * pickChoices excludes this id from both draws. It still holds v_4_53 after a build ends.
     */
    public static int stringId = R.string.v_4_10;
    /**
     * This is also the pool pickChoices draws from. With 19 entries, the first pick has 18
     * candidates and the second has 17.
     */
    public static final List<Integer> resourceIds = CollectionsKt.listOf(new Integer[]{R.string.v_4_10, R.string.v_4_11,
            R.string.v_4_12, R.string.v_4_13, R.string.v_4_14, R.string.v_4_20, R.string.v_4_30,
            R.string.v_4_31, R.string.v_4_32, R.string.v_4_33, R.string.v_4_34, R.string.v_4_35,
            R.string.v_4_40, R.string.v_4_41, R.string.v_4_42, R.string.v_4_50, R.string.v_4_51,
            R.string.v_4_52, R.string.v_4_53});

    /**
     * Each tile carries its own string id plus two others. The last argument is the 1-based slot
     * of stringId among the three string arguments. Moving stringId means changing that number
     * too. The counts are 6 tiles in slot 1, 6 in slot 2 and 7 in slot 3.
     */
    public static ArrayList<Card> buildTiles() {
        // An id in resourceIds that has no tile below can still be drawn as a pick on other tiles.
        // A tile whose stringId is missing from resourceIds gets its picks from all 19 ids.
        ArrayList<Card> tiles = new ArrayList<>();
        drawableId = R.drawable.v_4_10;
        stringId = R.string.v_4_10;
        // Must come after the stringId assignment, because pickChoices excludes whatever stringId
        // holds at that moment.
        pickChoices();
        tileCount++;
        // Slot 1 for v_4_10 through v_4_20: stringId is the first string argument, matching the 1.
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_11;
        stringId = R.string.v_4_11;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_12;
        stringId = R.string.v_4_12;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_13;
        stringId = R.string.v_4_13;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_14;
        stringId = R.string.v_4_14;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_20;
        stringId = R.string.v_4_20;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1)) ;
        drawableId = R.drawable.v_4_30;
        stringId = R.string.v_4_30;
        pickChoices();
        tileCount++;
        // From here to v_4_35, stringId is the second string argument, matching the 2.
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_31;
        stringId = R.string.v_4_31;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_32;
        stringId = R.string.v_4_32;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_33;
        stringId = R.string.v_4_33;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_34;
        stringId = R.string.v_4_34;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_35;
        stringId = R.string.v_4_35;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2)) ;
        drawableId = R.drawable.v_4_40;
        stringId = R.string.v_4_40;
        pickChoices();
        tileCount++;
        // From here on, stringId is the last string argument, matching the 3.
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_41;
        stringId = R.string.v_4_41;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_42;
        stringId = R.string.v_4_42;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_50;
        stringId = R.string.v_4_50;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_51;
        stringId = R.string.v_4_51;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_52;
        stringId = R.string.v_4_52;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        drawableId = R.drawable.v_4_53;
        stringId = R.string.v_4_53;
        pickChoices();
        tileCount++;
        tiles.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3)) ;
        // Shuffles only the order of the tiles. Each tile's slot stays as set above.
        Collections.shuffle(tiles);
        // Callers receive a new list with new random picks each time, and the Cards of an earlier
        // call are left as they were.
        return tiles;
    }

    // Chooses two other entries of the list, distinct from the current one and from each other.
    public static void pickChoices() {
        // Rebuilt on every call from the full list, so nothing carries over between tiles except
        // the static fields.
        ArrayList<Integer> firstCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // The Integer is unboxed against the int, so this compares values, not references.
            if (id != stringId) {
                firstCandidates.add(id);
            }
        }
        // Kotlin's random throws NoSuchElementException on an empty list, which here would mean
        // every pool entry equals stringId. The Integer it returns is unboxed into the int field.
        firstChoice = CollectionsKt.random(firstCandidates, Random.Default).intValue();
        ArrayList<Integer> secondCandidates = new ArrayList<>();
        for (Integer id : resourceIds) {
            // Excluding firstChoice as well keeps the two picks different.
            if (id != stringId && id != firstChoice) {
                secondCandidates.add(id);
            }
        }
        // Example: for stringId v_4_40 and firstChoice v_4_11 the list holds 17 ids and one is
        // drawn. With fewer than three distinct ids in the pool this list could be empty, and the
        // call would throw.
        secondChoice = CollectionsKt.random(secondCandidates, Random.Default).intValue();

    }
}
