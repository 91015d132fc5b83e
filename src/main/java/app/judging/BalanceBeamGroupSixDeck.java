/*
 * Builds a deck of multiple-choice cards, each pairing one drawable with its correct string id and
 * two random wrong string ids, with the correct id placed at a fixed option position per card. For
 * each card, buildDeck writes drawableId and stringId into static fields, then pickChoices reads
 * stringId and writes firstChoice and secondChoice. buildDeck then bumps itemCount and builds the
 * Card from those fields. All of this handoff goes through shared, unsynchronized static fields,
 * so two builds must never run at the same time or one card's answer could end up with another
 * card's options.
 */
package app.judging;

import kotlin.collections.CollectionsKt;
import com.elsalor.figjudgingsymbols.R;
import model.Card;
import kotlin.random.Random;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds one deck of 36 cards, one for each entry in resIds. Each card holds its correct string
 * and two distractors drawn from that same list, so any card's answer can show up as a wrong
 * option on another card.
 */
public final class BalanceBeamGroupSixDeck {
    /**
     * Distractor pool, compared against stringId by int value. It needs at least three distinct
     * ids so that two wrong options are left once the correct one is removed. An id listed twice
     * would be drawn twice as often.
     */
    public static final List<Integer> resIds = CollectionsKt.listOf(new Integer[]{
        Integer.valueOf(R.string.bb_6_101),
        Integer.valueOf(R.string.bb_6_102),
        Integer.valueOf(R.string.bb_6_104),
        Integer.valueOf(R.string.bb_6_106),
        Integer.valueOf(R.string.bb_6_201_1),
        Integer.valueOf(R.string.bb_6_201_2),
        Integer.valueOf(R.string.bb_6_202_1),
        Integer.valueOf(R.string.bb_6_202_2),
        Integer.valueOf(R.string.bb_6_203),
        Integer.valueOf(R.string.bb_6_204),
        Integer.valueOf(R.string.bb_6_206),
        Integer.valueOf(R.string.bb_6_207),
        Integer.valueOf(R.string.bb_6_301),
        Integer.valueOf(R.string.bb_6_302),
        Integer.valueOf(R.string.bb_6_303),
        Integer.valueOf(R.string.bb_6_304_1),
        Integer.valueOf(R.string.bb_6_304_2),
        Integer.valueOf(R.string.bb_6_306),
        Integer.valueOf(R.string.bb_6_307_1),
        Integer.valueOf(R.string.bb_6_307_2),
        Integer.valueOf(R.string.bb_6_402),
        Integer.valueOf(R.string.bb_6_403),
        Integer.valueOf(R.string.bb_6_404),
        Integer.valueOf(R.string.bb_6_405),
        Integer.valueOf(R.string.bb_6_406),
        Integer.valueOf(R.string.bb_6_407_1),
        Integer.valueOf(R.string.bb_6_407_2),
        Integer.valueOf(R.string.bb_6_501),
        Integer.valueOf(R.string.bb_6_505),
        Integer.valueOf(R.string.bb_6_507),
        Integer.valueOf(R.string.bb_6_602),
        Integer.valueOf(R.string.bb_6_604),
        Integer.valueOf(R.string.bb_6_606),
        Integer.valueOf(R.string.bb_6_703),
        Integer.valueOf(R.string.bb_6_705),
        Integer.valueOf(R.string.bb_6_805)
    });

    /**
     * Scratch state for the card being built. buildDeck overwrites drawableId and stringId before
     * each pickChoices call, so these starting values only show before the first build.
     */
    public static int drawableId = R.drawable.bb_6_101;
    /**
     * pickChoices keeps this id out of the distractor pool, and buildDeck passes the same value
     * into the Card as one of the three options.
     */
    public static int stringId = R.string.bb_6_101;
    /**
     * firstChoice and secondChoice hold pickChoices' output only until its next call overwrites
     * them, so each Card has to be built before the following block calls pickChoices.
     */
    public static int firstChoice = R.string.bb_6_101;
    public static int secondChoice = R.string.bb_6_101;
    /**
     * Nothing here resets this count. Every buildDeck call adds 36 to it, so after two calls it is
     * 72.
     */
    public static int itemCount;

    /**
     * In each block stringId must be set before pickChoices, because pickChoices reads it. If the
     * two lines are swapped, the distractors are picked against the previous card's answer and may
     * include this card's own answer.
     */
    public static ArrayList<Card> buildDeck() {
        // A new list is made on every call, so decks returned by separate builds never share a
        // list; only the static fields carry over between calls.
        ArrayList<Card> deck = new ArrayList();

        // Nothing checks that the drawable and the string belong to the same symbol; the pairing
        // rests only on writing matching names in these two lines.
        drawableId = R.drawable.bb_6_101;
        stringId = R.string.bb_6_101;
        pickChoices();
        // The count is bumped after pickChoices, so if random throws on an empty pool, this card
        // is neither counted nor added.
        itemCount++;
        // The last argument is the 1-based slot of stringId among the three option arguments; here
        // stringId is third, so it is 3. Cards up to 201_1 and from 505 on use slot 3 (13 cards),
        // 201_2 to 204 and 404 to 501 use slot 2 (11 cards), and 206 to 403 use slot 1 (12 cards).
        // If stringId moves to another argument, this number must change with it.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_102;
        stringId = R.string.bb_6_102;
        // Distractors are drawn again for every card on every build, so the same symbol can get
        // different wrong options in the next deck.
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_104;
        stringId = R.string.bb_6_104;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_106;
        stringId = R.string.bb_6_106;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_201_1;
        stringId = R.string.bb_6_201_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_201_2;
        stringId = R.string.bb_6_201_2;
        pickChoices();
        itemCount++;
        // stringId is now the middle option argument, so the slot number becomes 2.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // The slot number follows the argument position of stringId, not the block's place in the
        // method; the shuffle at the end erases block order anyway.
        drawableId = R.drawable.bb_6_202_1;
        stringId = R.string.bb_6_202_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_202_2;
        stringId = R.string.bb_6_202_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_203;
        stringId = R.string.bb_6_203;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_204;
        stringId = R.string.bb_6_204;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_206;
        stringId = R.string.bb_6_206;
        pickChoices();
        itemCount++;
        // stringId is now the first option argument, so the slot number becomes 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_207;
        stringId = R.string.bb_6_207;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_301;
        stringId = R.string.bb_6_301;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_302;
        stringId = R.string.bb_6_302;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_303;
        stringId = R.string.bb_6_303;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_304_1;
        stringId = R.string.bb_6_304_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_304_2;
        stringId = R.string.bb_6_304_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_306;
        stringId = R.string.bb_6_306;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_307_1;
        stringId = R.string.bb_6_307_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_307_2;
        stringId = R.string.bb_6_307_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_402;
        stringId = R.string.bb_6_402;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_403;
        stringId = R.string.bb_6_403;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.bb_6_404;
        stringId = R.string.bb_6_404;
        pickChoices();
        itemCount++;
        // From here the correct id is again the middle argument, so the last argument is back to
        // 2; changing one without the other makes the card mark a wrong option as correct.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_405;
        stringId = R.string.bb_6_405;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_406;
        stringId = R.string.bb_6_406;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_407_1;
        stringId = R.string.bb_6_407_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_407_2;
        stringId = R.string.bb_6_407_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_501;
        stringId = R.string.bb_6_501;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.bb_6_505;
        stringId = R.string.bb_6_505;
        pickChoices();
        itemCount++;
        // stringId returns to the last argument position from this card on, so 3 is paired with it
        // again.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_507;
        stringId = R.string.bb_6_507;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_602;
        stringId = R.string.bb_6_602;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_604;
        stringId = R.string.bb_6_604;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_606;
        stringId = R.string.bb_6_606;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_703;
        stringId = R.string.bb_6_703;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.bb_6_705;
        stringId = R.string.bb_6_705;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // A new card block also needs its id added to resIds; otherwise it never appears as a
        // distractor elsewhere, and its own pool holds all 36 ids because none equals its
        // stringId.
        drawableId = R.drawable.bb_6_805;
        stringId = R.string.bb_6_805;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // This reorders the cards only. Each card keeps the correct slot fixed above.
        Collections.shuffle(deck);
        // The caller gets the 36 cards in random order, with each card's options and correct slot
        // already fixed when it was constructed.
        return deck;
    }

    // Picks two distinct random wrong options that differ from the current correct string.
    public static void pickChoices() {
        // With the correct id in the list, 35 of the 36 entries stay as candidates for the first
        // pick.
        ArrayList<Integer> choices = new ArrayList<>();
        // This first pass walks resIds in list order and copies every id whose int value differs
        // from the current answer.
        for (Integer id : resIds) {
            // stringId is an int, so the comparison is by value; an Integer-to-Integer != would
            // compare references instead.
            if (id.intValue() != stringId) {
                choices.add(id);
            }
        }
        // random picks uniformly from the candidates and throws NoSuchElementException on an empty
        // list, which only happens if every entry in resIds equals stringId.
        firstChoice = CollectionsKt.random(choices, Random.Default).intValue();
        // The second pool is rebuilt from resIds rather than by removing from choices; the result
        // is the same, and it drops all copies of firstChoice instead of only one.
        ArrayList<Integer> remaining = new ArrayList<>();
        for (Integer id : resIds) {
            // Unboxing once lets the single value be tested against both stringId and firstChoice.
            int value = id.intValue();
            // Removing every copy of firstChoice by value keeps the second pick different from the
            // first, even if the list held duplicates. This leaves 34 candidates.
            if (value != stringId && value != firstChoice) {
                // Candidates keep resIds order; since random draws an index uniformly, that order
                // does not bias the pick.
                remaining.add(id);
            }
        }
        // For example, with stringId bb_6_101 and firstChoice bb_6_505, remaining holds the other
        // 34 ids and one of them becomes secondChoice. The two picks are ordered, so an option's
        // position on the card depends on which of the two draws produced it.
        secondChoice = CollectionsKt.random(remaining, Random.Default).intValue();
    }
}
