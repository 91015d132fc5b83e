/*
 * Builds the quiz tiles for one symbol set. createItems pairs each of 35 drawables with its
 * matching string and two other strings drawn at random from ids, then returns the tiles in
 * shuffled order. Each tile passes through shared static fields: createItems writes imageId and
 * textId, chooseWrongAnswers reads textId and writes wrongTextId and otherWrongTextId, and the
 * Card is built from all four. So textId must be set before chooseWrongAnswers runs, and the Card
 * must be built before the next tile overwrites the fields. The correct text sits in the first
 * slot for the first 12 tiles, in the second for the next 12 and in the third for the last 11.
 */
package app.judging;

import kotlin.collections.CollectionsKt;
import com.elsalor.figjudgingsymbols.R;
import kotlin.random.Random;
import model.Card;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * All members are static, so every caller shares one set of working fields and one running count.
 */
public final class JudgingSymbolsSetFive {

    /**
     * Goes up by one per tile and is never reset here, so it grows by 35 on each createItems call:
     * 35 after the first call, 70 after the second.
     */
    public static int count;
    /**
     * Pool for the wrong answers. It lists the same 35 strings that createItems uses as correct
     * texts, so each tile's distractors come from this set's own texts.
     */
    public static final List<Integer> ids = CollectionsKt.listOf(new Integer[]{R.string.ub_5_101, R.string.ub_5_104, R.string.ub_5_105, R.string.ub_5_106, R.string.ub_5_108, R.string.ub_5_202, R.string.ub_5_207, R.string.ub_5_301_1, R.string.ub_5_301_2, R.string.ub_5_302, R.string.ub_5_303, R.string.ub_5_304_1, R.string.ub_5_304_2, R.string.ub_5_305, R.string.ub_5_306, R.string.ub_5_307, R.string.ub_5_308, R.string.ub_5_402_1, R.string.ub_5_402_2, R.string.ub_5_403, R.string.ub_5_404, R.string.ub_5_405, R.string.ub_5_406, R.string.ub_5_408, R.string.ub_5_409, R.string.ub_5_410, R.string.ub_5_501, R.string.ub_5_502, R.string.ub_5_508, R.string.ub_5_509, R.string.ub_5_510_1, R.string.ub_5_510_2, R.string.ub_5_607, R.string.ub_5_610, R.string.ub_5_710 });
    /**
     * Until the first chooseWrongAnswers call, both wrong-answer fields equal textId. Afterwards
     * they hold the picks for the most recent tile.
     */
    public static int wrongTextId = R.string.ub_5_101;
    public static int otherWrongTextId = R.string.ub_5_101;
    /**
     * Working fields for the tile being built. After createItems returns, they still hold the
     * values of its last tile, ub_5_710.
     */
    public static int imageId = R.drawable.ub_5_101;
    public static int textId = R.string.ub_5_101;

    // The last argument of each tile is the position (1-3) of the correct text among the three answers.
    public static ArrayList<Card> createItems() {
        ArrayList<Card> items = new ArrayList();
        // Each block sets textId before calling chooseWrongAnswers, because that method excludes
        // whatever textId holds at the time. Setting it afterwards would exclude the previous
        // tile's text and could offer this tile's own text as a wrong answer.
        imageId = R.drawable.ub_5_101;
        textId = R.string.ub_5_101;
        chooseWrongAnswers();
        count++;
        // Slot order is correct, wrong, other wrong, which matches position 1 in the last
        // argument.
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_104;
        textId = R.string.ub_5_104;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_105;
        textId = R.string.ub_5_105;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_106;
        textId = R.string.ub_5_106;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_108;
        textId = R.string.ub_5_108;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));

        imageId = R.drawable.ub_5_202;
        textId = R.string.ub_5_202;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_207;
        textId = R.string.ub_5_207;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));

        imageId = R.drawable.ub_5_301_1;
        textId = R.string.ub_5_301_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_301_2;
        textId = R.string.ub_5_301_2;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_302;
        textId = R.string.ub_5_302;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_303;
        textId = R.string.ub_5_303;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));

        imageId = R.drawable.ub_5_304_1;
        textId = R.string.ub_5_304_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, textId, wrongTextId, otherWrongTextId, 1));
        imageId = R.drawable.ub_5_304_2;
        textId = R.string.ub_5_304_2;
        chooseWrongAnswers();
        count++;
        // From this tile on, the correct text moves to the second slot. wrongTextId goes first and
        // textId second, and the last argument becomes 2 to match.
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_305;
        textId = R.string.ub_5_305;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_306;
        textId = R.string.ub_5_306;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_307;
        textId = R.string.ub_5_307;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_308;
        textId = R.string.ub_5_308;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));

        imageId = R.drawable.ub_5_402_1;
        textId = R.string.ub_5_402_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_402_2;
        textId = R.string.ub_5_402_2;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_403;
        textId = R.string.ub_5_403;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_404;
        textId = R.string.ub_5_404;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_405;
        textId = R.string.ub_5_405;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_406;
        textId = R.string.ub_5_406;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_408;
        textId = R.string.ub_5_408;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, textId, otherWrongTextId, 2));
        imageId = R.drawable.ub_5_409;
        textId = R.string.ub_5_409;
        chooseWrongAnswers();
        count++;
        // From this tile on, textId is passed last and the position is 3. For example, if the
        // picks are ub_5_104 and ub_5_607, the slots read ub_5_104, ub_5_607, ub_5_409.
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_410;
        textId = R.string.ub_5_410;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));

        imageId = R.drawable.ub_5_501;
        textId = R.string.ub_5_501;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_502;
        textId = R.string.ub_5_502;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_508;
        textId = R.string.ub_5_508;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_509;
        textId = R.string.ub_5_509;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_510_1;
        textId = R.string.ub_5_510_1;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_510_2;
        textId = R.string.ub_5_510_2;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_607;
        textId = R.string.ub_5_607;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_610;
        textId = R.string.ub_5_610;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));
        imageId = R.drawable.ub_5_710;
        textId = R.string.ub_5_710;
        chooseWrongAnswers();
        count++;
        items.add(new Card(imageId, wrongTextId, otherWrongTextId, textId, 3));

        // Collections.shuffle uses its own random source, not Random.Default, so fixing
        // that source does not fix the tile order.
        Collections.shuffle(items);
        // Shuffling moves whole tiles only. Each tile keeps the slot order and position it was
        // built with, so the correct answer's slot still depends on which tile it is.
        return items;
    }

    // Picks two different random texts from ids that are not the current textId.
    public static void chooseWrongAnswers() {
        // The first pass copies every id except textId. With textId appearing once among the 35
        // entries, withoutText holds 34.
        Iterable<Integer> candidates = ids;
        ArrayList<Integer> withoutText = new ArrayList<>();
        Iterator<Integer> iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Integer id = iterator.next();
            if (id.intValue() != textId) {
                withoutText.add(id);
            }
        }

        // Kotlin's random picks one element uniformly from Random.Default. It would throw on an
        // empty list, but that cannot happen while ids holds at least one value other than textId.
        wrongTextId = CollectionsKt.random(withoutText, Random.Default).intValue();
        Iterable<Integer> otherCandidates = ids;
        // The second pass also drops the first pick, which leaves 33 entries for this list of 35.
        // Because the filter compares values, the two wrong answers always differ from each other
        // and from textId.
        ArrayList<Integer> withoutTextAndWrong = new ArrayList<>();
        for (Integer id : otherCandidates) {
            int value = id.intValue();
            if (value != textId && value != wrongTextId) {
                withoutTextAndWrong.add(id);
            }
        }

        // Results go into the static fields rather than being returned. The caller must therefore
        // read wrongTextId and otherWrongTextId before the next call replaces them.
        otherWrongTextId = CollectionsKt.random(withoutTextAndWrong, Random.Default).intValue();
    }
}
