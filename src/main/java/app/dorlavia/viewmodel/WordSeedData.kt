/*
 * Builds the seed list once, when the object is first used. It holds six groups of ten words each:
 * three with "en" and three with "de" in the fifth argument. Ids 1 to 6 are distinct, and a new
 * group needs an id not yet in use.
 */
package app.dorlavia.viewmodel

import app.dorlavia.model.WordEntity

/**
 * The word groups that ship with the app (repository "default"), written into the database on
 * every start. Each group keeps a fixed rowId, so writing them again updates the same rows. The
 * words of a group are one comma-separated text, split by the round.
 */
object WordSeedData {

    /**
     * Words are split only at commas and then trimmed, so "Ice cream" counts as one word.
     * RoundTest lists the Animals and Food words exactly, so editing them here breaks it.
     */
    val seedWords: List<WordEntity> = listOf(
        WordEntity(1, "default", "Animals",
            "Dog, Cat, Elephant, Giraffe, Penguin, Kangaroo, Snake, Monkey, Lion, Rabbit",
            "en", "default", false, 0, 0),
        WordEntity(2, "default", "Food",
            "Pizza, Banana, Ice cream, Spaghetti, Popcorn, Pancake, Hamburger, Carrot, Cheese, Soup",
            "en", "default", false, 0, 0),
        WordEntity(3, "default", "Sports",
            "Football, Tennis, Swimming, Boxing, Skiing, Golf, Basketball, Cycling, Surfing, Yoga",
            "en", "default", false, 0, 0),
        WordEntity(4, "default", "Tiere",
            "Hund, Katze, Elefant, Giraffe, Pinguin, Känguru, Schlange, Affe, Löwe, Hase",
            "de", "default", false, 0, 0),
        WordEntity(5, "default", "Essen",
            "Pizza, Banane, Eis, Spaghetti, Popcorn, Pfannkuchen, Brezel, Karotte, Käse, Suppe",
            "de", "default", false, 0, 0),
        WordEntity(6, "default", "Sport",
            "Fußball, Tennis, Schwimmen, Boxen, Skifahren, Golf, Basketball, Radfahren, Surfen, Yoga",
            "de", "default", false, 0, 0)
    )
}
