package com.facebook.appevents;

import java.util.ArrayList;

/**
 * The quiz data, filled by the quiz screens from assets/superhero_quiz3.json.
 */
public final class m_2 {
    /** The raw JSON text. */
    public static String b;
    /** The questions (ItemListState). */
    public static ArrayList d = new ArrayList();
    /** The marvel list. */
    public static ArrayList c = new ArrayList();
    /** The DC list. */
    public static ArrayList a = new ArrayList();
}
