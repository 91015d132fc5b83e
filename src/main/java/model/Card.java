/*
 * Immutable value whose fields are set once in the constructor. correctAnswer names one option
 * field by its position; for example, 3 marks optionThree as the right answer.
 */
package model;

/**
 * One quiz card: resource ids of an element's image (drawable) and of its three answer options
 * (strings), and the 1-based slot (1 to 3) of the correct option.
 */
public final class Card {
    public final int image;
    public final int optionOne;
    public final int optionTwo;
    public final int optionThree;
    public final int correctAnswer;

    public Card(final int image, final int optionOne, final int optionTwo, final int optionThree,
            final int correctAnswer) {
        this.image = image;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.correctAnswer = correctAnswer;
    }
}
