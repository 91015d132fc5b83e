/*
 * Generates the floor exercise set 1 quiz deck. buildDeck runs 60 fixed blocks; each one loads a
 * symbol image and its correct string into static scratch fields, lets pickChoices fill the two
 * wrong options, counts the card and packs the five values into a Card. The static fields are the
 * only channel between the two methods, so builds must run one at a time or cards would mix
 * values. Each call returns a new list, shuffled before it is returned.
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
 * Builds one deck of 60 cards, one for each entry in resIds. Each card holds its correct string
 * and two distractors drawn from that same list. A card's answer can therefore be a wrong option
 * on any other card, and a fresh pair is drawn for every card on every build.
 */
public final class FxSetOneDeck {
    /**
     * Distractor pool. It is listed in the same order as the cards below but only read by
     * pickChoices, which compares entries against stringId by int value. It needs at least three
     * distinct ids so that two wrong options remain after the correct one is removed. An id listed
     * twice would be drawn twice as often, but both copies are removed together once it is picked.
     */
    public static final List<Integer> resIds = CollectionsKt.listOf(new Integer[]{
        Integer.valueOf(R.string.fx_1_101),
        Integer.valueOf(R.string.fx_1_103),
        Integer.valueOf(R.string.fx_1_104),
        Integer.valueOf(R.string.fx_1_105),
        Integer.valueOf(R.string.fx_1_106),
        Integer.valueOf(R.string.fx_1_107),
        Integer.valueOf(R.string.fx_1_108_1),
        Integer.valueOf(R.string.fx_1_108_2),
        Integer.valueOf(R.string.fx_1_109_1),
        Integer.valueOf(R.string.fx_1_109_2),
        Integer.valueOf(R.string.fx_1_109_3),
        Integer.valueOf(R.string.fx_1_109_4),
        Integer.valueOf(R.string.fx_1_110),
        Integer.valueOf(R.string.fx_1_111),
        Integer.valueOf(R.string.fx_1_112),
        Integer.valueOf(R.string.fx_1_114),
        Integer.valueOf(R.string.fx_1_201),
        Integer.valueOf(R.string.fx_1_202),
        Integer.valueOf(R.string.fx_1_203_1),
        Integer.valueOf(R.string.fx_1_203_2),
        Integer.valueOf(R.string.fx_1_204),
        Integer.valueOf(R.string.fx_1_205),
        Integer.valueOf(R.string.fx_1_206),
        Integer.valueOf(R.string.fx_1_207_1),
        Integer.valueOf(R.string.fx_1_207_2),
        Integer.valueOf(R.string.fx_1_208_1),
        Integer.valueOf(R.string.fx_1_208_2),
        Integer.valueOf(R.string.fx_1_209_1),
        Integer.valueOf(R.string.fx_1_209_2),
        Integer.valueOf(R.string.fx_1_209_3),
        Integer.valueOf(R.string.fx_1_209_4),
        Integer.valueOf(R.string.fx_1_211),
        Integer.valueOf(R.string.fx_1_212),
        Integer.valueOf(R.string.fx_1_213),
        Integer.valueOf(R.string.fx_1_214_1),
        Integer.valueOf(R.string.fx_1_214_2),
        Integer.valueOf(R.string.fx_1_301),
        Integer.valueOf(R.string.fx_1_302_1),
        Integer.valueOf(R.string.fx_1_302_2),
        Integer.valueOf(R.string.fx_1_304_1),
        Integer.valueOf(R.string.fx_1_304_2),
        Integer.valueOf(R.string.fx_1_305),
        Integer.valueOf(R.string.fx_1_306),
        Integer.valueOf(R.string.fx_1_307_1),
        Integer.valueOf(R.string.fx_1_307_2),
        Integer.valueOf(R.string.fx_1_309),
        Integer.valueOf(R.string.fx_1_310),
        Integer.valueOf(R.string.fx_1_311),
        Integer.valueOf(R.string.fx_1_312),
        Integer.valueOf(R.string.fx_1_313),
        Integer.valueOf(R.string.fx_1_402),
        Integer.valueOf(R.string.fx_1_404_1),
        Integer.valueOf(R.string.fx_1_404_2),
        Integer.valueOf(R.string.fx_1_405),
        Integer.valueOf(R.string.fx_1_407_1),
        Integer.valueOf(R.string.fx_1_407_2),
        Integer.valueOf(R.string.fx_1_409_1),
        Integer.valueOf(R.string.fx_1_409_2),
        Integer.valueOf(R.string.fx_1_409_3),
        Integer.valueOf(R.string.fx_1_514)
    });

    /**
     * Scratch state for the card being built. buildDeck overwrites drawableId and stringId before
     * each pickChoices call, so these starting values only show before the first build. Until
     * pickChoices runs, firstChoice and secondChoice equal stringId.
     */
    public static int drawableId = R.drawable.fx_1_101;
    /**
     * pickChoices reads stringId as the value to exclude, and among the code here only buildDeck
     * writes it.
     */
    public static int stringId = R.string.fx_1_101;
    /**
     * Written only by pickChoices; buildDeck reads it right after the call, before the next block
     * overwrites it.
     */
    public static int firstChoice = R.string.fx_1_101;
    public static int secondChoice = R.string.fx_1_101;
    /**
     * Nothing here resets this count. Every buildDeck call adds 60 to it, so after three calls it
     * is 180.
     */
    public static int itemCount;

    /**
     * Every block follows the same order. drawableId and stringId are set first, then pickChoices
     * runs, because it reads stringId. If pickChoices ran before stringId was set, the distractors
     * would be chosen against the previous card's answer and could repeat this card's correct
     * string. itemCount is bumped before the add, so it already counts the card being built.
     */
    public static ArrayList<Card> buildDeck() {
        // Starts empty on every call, so no cards carry over from an earlier build; only itemCount
        // and the scratch fields persist.
        ArrayList<Card> deck = new ArrayList();

        // First of 60 blocks. The drawable and the string share the same resource suffix, and that
        // pairing is what makes stringId the right answer for the image.
        drawableId = R.drawable.fx_1_101;
        stringId = R.string.fx_1_101;
        // Here stringId is fx_1_101, so the first distractor comes from the other 59 pool entries.
        pickChoices();
        // On the first build of a process this takes itemCount from 0 to 1, since an int field
        // starts at 0.
        itemCount++;
        // The last argument is the 1-based slot of stringId among the three option arguments; here
        // stringId is third, so it is 3. Cards 101 to 205 use slot 3 (22 cards), 206 to 307_1 use
        // slot 2 (22 cards), and 307_2 to 514 use slot 1 (16 cards). If stringId moves to another
        // argument, this number must change with it, or the card will mark the wrong option.
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_103;
        stringId = R.string.fx_1_103;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_104;
        stringId = R.string.fx_1_104;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_105;
        stringId = R.string.fx_1_105;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_106;
        stringId = R.string.fx_1_106;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_107;
        stringId = R.string.fx_1_107;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // 108_1 and 108_2 are separate cards with separate ids, so each one is an ordinary
        // candidate for a wrong option on the other's card.
        drawableId = R.drawable.fx_1_108_1;
        stringId = R.string.fx_1_108_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_108_2;
        stringId = R.string.fx_1_108_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // The four 109 cards all use slot 3. Any of them can be drawn as a distractor for a
        // sibling, because only the current stringId is excluded.
        drawableId = R.drawable.fx_1_109_1;
        stringId = R.string.fx_1_109_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_109_2;
        stringId = R.string.fx_1_109_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_109_3;
        stringId = R.string.fx_1_109_3;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_109_4;
        stringId = R.string.fx_1_109_4;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // The order of these blocks only decides which slot a card's answer gets; the final
        // shuffle removes it from the deck order.
        drawableId = R.drawable.fx_1_110;
        stringId = R.string.fx_1_110;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_111;
        stringId = R.string.fx_1_111;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_112;
        stringId = R.string.fx_1_112;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_114;
        stringId = R.string.fx_1_114;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // The 200-numbered cards keep slot 3 up to and including 205.
        drawableId = R.drawable.fx_1_201;
        stringId = R.string.fx_1_201;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_202;
        stringId = R.string.fx_1_202;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_203_1;
        stringId = R.string.fx_1_203_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_203_2;
        stringId = R.string.fx_1_203_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        drawableId = R.drawable.fx_1_204;
        stringId = R.string.fx_1_204;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // 22nd and last card with the answer in slot 3; the next block moves the answer to the
        // middle argument.
        drawableId = R.drawable.fx_1_205;
        stringId = R.string.fx_1_205;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, secondChoice, stringId, 3));

        // 23rd card built and the first in slot 2. After its increment, itemCount has grown by 23
        // during this call.
        drawableId = R.drawable.fx_1_206;
        stringId = R.string.fx_1_206;
        pickChoices();
        itemCount++;
        // From here on stringId is the middle option argument, so the slot number is 2.
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // Both 207 cards sit in slot 2, so their correct option appears in the same position.
        drawableId = R.drawable.fx_1_207_1;
        stringId = R.string.fx_1_207_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_207_2;
        stringId = R.string.fx_1_207_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_208_1;
        stringId = R.string.fx_1_208_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_208_2;
        stringId = R.string.fx_1_208_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));
        
        drawableId = R.drawable.fx_1_209_1;
        stringId = R.string.fx_1_209_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_209_2;
        stringId = R.string.fx_1_209_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_209_3;
        stringId = R.string.fx_1_209_3;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_209_4;
        stringId = R.string.fx_1_209_4;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_211;
        stringId = R.string.fx_1_211;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_212;
        stringId = R.string.fx_1_212;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_213;
        stringId = R.string.fx_1_213;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // The 214 pair also uses slot 2, like every card from 206 to 307_1.
        drawableId = R.drawable.fx_1_214_1;
        stringId = R.string.fx_1_214_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_214_2;
        stringId = R.string.fx_1_214_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // The 300-numbered cards start here and stay in slot 2 until 307_1.
        drawableId = R.drawable.fx_1_301;
        stringId = R.string.fx_1_301;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_302_1;
        stringId = R.string.fx_1_302_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_302_2;
        stringId = R.string.fx_1_302_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_304_1;
        stringId = R.string.fx_1_304_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_304_2;
        stringId = R.string.fx_1_304_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_305;
        stringId = R.string.fx_1_305;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        drawableId = R.drawable.fx_1_306;
        stringId = R.string.fx_1_306;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // 307_1 is the 44th card and the last in slot 2. Its sibling 307_2 below starts slot 1, so
        // the two halves of one number show the answer in different positions.
        drawableId = R.drawable.fx_1_307_1;
        stringId = R.string.fx_1_307_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, firstChoice, stringId, secondChoice, 2));

        // 45th card and the first of the 16 with the answer in slot 1.
        drawableId = R.drawable.fx_1_307_2;
        stringId = R.string.fx_1_307_2;
        pickChoices();
        itemCount++;
        // From here on stringId is the first option argument, so the slot number is 1.
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_309;
        stringId = R.string.fx_1_309;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_310;
        stringId = R.string.fx_1_310;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_311;
        stringId = R.string.fx_1_311;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_312;
        stringId = R.string.fx_1_312;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_313;
        stringId = R.string.fx_1_313;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // 402 begins the 400-numbered cards, all of which use slot 1.
        drawableId = R.drawable.fx_1_402;
        stringId = R.string.fx_1_402;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // The 404 pair both use slot 1; each can still be a wrong option on the other's card.
        drawableId = R.drawable.fx_1_404_1;
        stringId = R.string.fx_1_404_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_404_2;
        stringId = R.string.fx_1_404_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_405;
        stringId = R.string.fx_1_405;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_407_1;
        stringId = R.string.fx_1_407_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_407_2;
        stringId = R.string.fx_1_407_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // The three 409 cards are built in a row. Each draw excludes only its own string, so the
        // other two stay eligible as distractors.
        drawableId = R.drawable.fx_1_409_1;
        stringId = R.string.fx_1_409_1;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_409_2;
        stringId = R.string.fx_1_409_2;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        drawableId = R.drawable.fx_1_409_3;
        stringId = R.string.fx_1_409_3;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // 60th and last block. After its increment, itemCount has risen by exactly 60 during this
        // call.
        drawableId = R.drawable.fx_1_514;
        stringId = R.string.fx_1_514;
        pickChoices();
        itemCount++;
        deck.add(new Card(drawableId, stringId, firstChoice, secondChoice, 1));

        // This reorders the cards only. The options inside each card keep the slot fixed above, so
        // the correct answer's position depends on the card, not on the shuffle.
        Collections.shuffle(deck);
        // The caller gets a new card order and new distractors on every call, while itemCount
        // keeps the running total.
        return deck;
    }

    // Picks two distinct random wrong options that differ from the current correct string.
    public static void pickChoices() {
        // With the correct id in the list, 59 of the 60 entries stay as candidates for the first
        // pick. If stringId were missing from resIds, all 60 would stay.
        ArrayList<Integer> choices = new ArrayList<>();
        // Iterates the shared pool without changing it; the matches are copied into a new list.
        for (Integer id : resIds) {
            // Compares unboxed int values, so an Integer equal to stringId is excluded even if it
            // is a different object.
            if (id.intValue() != stringId) {
                choices.add(id);
            }
        }
        // Kotlin random picks uniformly, for example 1 chance in 59 for each candidate, and throws
        // NoSuchElementException on an empty list. So the pool needs at least one id other than
        // stringId.
        firstChoice = CollectionsKt.random(choices, Random.Default).intValue();
        // Starts again from the full resIds rather than from choices, so one pass applies both
        // exclusions.
        ArrayList<Integer> remaining = new ArrayList<>();
        for (Integer id : resIds) {
            int value = id.intValue();
            // Removing every copy of firstChoice by value keeps the second pick different from the
            // first, even if the list held duplicates. This normally leaves 58 candidates.
            if (value != stringId && value != firstChoice) {
                remaining.add(id);
            }
        }
        // Uniform over the remaining ids. For example, with stringId fx_1_101 and firstChoice
        // fx_1_310, neither can be drawn here. If the pool held fewer than three distinct ids,
        // this list would be empty and random would throw.
        secondChoice = CollectionsKt.random(remaining, Random.Default).intValue();
    }
}
