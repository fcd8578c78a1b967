/*
 * Orders objects by one of nine rules, chosen by kind at construction. Kinds 0 to 7 each cast both
 * arguments to one type and compare one property. Any other kind compares GroupItem order. The
 * comparator is raw, so a list holding the wrong type for its kind fails with ClassCastException
 * only when compare runs.
 */
package app.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.gms.ads.RequestConfiguration;

import grouping.GroupItem;
import pager.PageItem;
import pager.PageLayoutParams;
import ranking.RankedItem;

import java.util.Comparator;
import java.util.List;

// Compares values in the way selected by kind.
public final class SortComparator implements Comparator {
  @Override
  @SuppressWarnings("unchecked")
  public int compare(Object o1, Object o2) {
    switch (kind) {
      case 0:
        View view1 = (View) o1;
        View view2 = (View) o2;
        float f = ViewCompat.getZ(view1);
        float f1 = ViewCompat.getZ(view2);
        // Greater depth sorts first.
        return f > f1 ? -1 : f < f1 ? 1 : 0;
      case 1:
        // Falls back to the objects' natural ordering, so both must be mutually Comparable.
        return ((Comparable) o1).compareTo((Comparable) o2);
      case 2:
        PageItem item1 = (PageItem) o1;
        PageItem item2 = (PageItem) o2;
        return item1.position - item2.position;
      case 3:
        View pageView1 = (View) o1;
        View pageView2 = (View) o2;
        PageLayoutParams params1 = (PageLayoutParams) pageView1.getLayoutParams();
        PageLayoutParams params2 = (PageLayoutParams) pageView2.getLayoutParams();
        // Unpinned views sort before pinned ones, and position breaks ties within each group. For
        // example, an unpinned view at position 5 comes before a pinned view at position 1.
        if (params1.pinned != params2.pinned) {
          return params1.pinned ? 1 : -1;
        } else {
          return params1.position - params2.position;
        }
      case 4:
        RankedItem ranked1 = (RankedItem) o1;
        RankedItem ranked2 = (RankedItem) o2;
        return ranked1.rank - ranked2.rank;
      case 5:
        Long l = (Long) o1;
        Long l2 = (Long) o2;
        return Long.compare(l, l2);
      case 6:
        String s = (String) o1;
        String s2 = (String) o2;
        List list = RequestConfiguration.zza;
        // indexOf returns -1 for strings not in the list, so unlisted strings sort before every
        // listed one and tie with each other.
        return list.indexOf(s) - list.indexOf(s2);
      case 7:
        View child1 = (View) o1;
        View child2 = (View) o2;
        // Views higher on screen (smaller top) come first.
        return child1.getTop() - child2.getTop();
      default:
        GroupItem groupItem1 = (GroupItem) o1;
        GroupItem groupItem2 = (GroupItem) o2;
        return groupItem1.order - groupItem2.order;
    }
  }

  /**
   * Selects the comparison rule; it is fixed for the comparator's lifetime.
   */
  public final int kind;
  public SortComparator(int kind) {
    this.kind = kind;
  }
}
