/*
 * Holds an untyped item list and a label that starts as an empty string.
 */
package com.cynoria.casinozone;

import java.util.ArrayList;

public final class ItemListState {
    public final ArrayList items = new ArrayList();
    public String label = "";
}
