package com.cynoria.casinozone;

import java.util.ArrayList;

/**
 * The quiz data, filled by the quiz screens from assets/superhero_quiz3.json.
 */
public final class QuizData {
    /** The raw JSON text. */
    public static String json;
    /** The questions (ItemListState). */
    public static ArrayList questions = new ArrayList();
    /** The marvel list. */
    public static ArrayList marvelHeroes = new ArrayList();
    /** The DC list. */
    public static ArrayList dcHeroes = new ArrayList();
}
