/*
 * Maps Android layout resource ids to their generated data-binding classes. A static table turns
 * each of 22 layout ids into a small internal number. Method b uses that number to pick which
 * binding class to build for an inflated root view, after checking the view's tag against the
 * expected "layout/<name>_0" string. Method a returns one further mapper, the androidx
 * base-adapters mapper, in a fresh list. Method c, for layouts with several root views, only
 * checks the first view's tag and yields null. The table is filled in the static initializer,
 * which runs before any method of the class can be called.
 */
package app.telvano.dorlavia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import j.k.c;
import j.k.d;

import java.util.ArrayList;
import java.util.List;

import app.telvano.dorlavia.databinding.ActivityMainBinding;
import app.telvano.dorlavia.databinding.FragmentBottomSheetBinding;
import app.telvano.dorlavia.databinding.FragmentFirstScreenBinding;
import app.telvano.dorlavia.databinding.FragmentForthScreenBinding;
import app.telvano.dorlavia.databinding.FragmentGameDetailBinding;
import app.telvano.dorlavia.databinding.FragmentGameListBinding;
import app.telvano.dorlavia.databinding.FragmentGameWaitingBinding;
import app.telvano.dorlavia.databinding.FragmentHelpBinding;
import app.telvano.dorlavia.databinding.FragmentMyRepoBinding;
import app.telvano.dorlavia.databinding.FragmentOnBoardingBinding;
import app.telvano.dorlavia.databinding.FragmentScoreBinding;
import app.telvano.dorlavia.databinding.FragmentSecondScreenBinding;
import app.telvano.dorlavia.databinding.FragmentSharedRepoBackupBinding;
import app.telvano.dorlavia.databinding.FragmentSharedRepoBinding;
import app.telvano.dorlavia.databinding.FragmentThirdScreenBinding;
import app.telvano.dorlavia.databinding.LayoutNavigateUpBinding;
import app.telvano.dorlavia.databinding.SharedrepoBottomSheetBackupBinding;
import app.telvano.dorlavia.databinding.SharedrepoBottomSheetBinding;
import app.telvano.dorlavia.databinding.SharedrepoLocaleBottomSheetBinding;
import app.telvano.dorlavia.databinding.ViewRvGroupGameListBinding;
import app.telvano.dorlavia.databinding.ViewRvSharedRepoBinding;
import app.telvano.dorlavia.databinding.ViewRvWordsRepoBinding;

/**
 * Overrides a, b and c of its superclass and keeps no instance fields, so every instance reads the
 * same static table.
 */
public class DataBinderMapperImpl extends c {
  /**
   * Keys are R.layout resource ids and values are the case numbers 1 to 22 used by b. Numbering
   * starts at 1 because SparseIntArray.get returns 0 for a missing key, and b and c treat 0 as a
   * layout this class does not handle. The capacity of 22 matches the entry count, so filling the
   * table never grows the array.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The order of these puts fixes the case numbers in b's switch. A new layout needs both a put
    // with the next number, 23, and a matching case in b, or b returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_first_screen, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forth_screen, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_waiting, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_repo, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_score, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_screen, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_repo, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_repo_backup, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_screen, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigate_up, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_bottom_sheet, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_bottom_sheet_backup, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_locale_bottom_sheet, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_group_game_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_shared_repo, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_words_repo, 22);
  }

  /**
   * Builds a new single-element list on each call, sized 1 for its one entry, so nothing is cached
   * between calls.
   */
  @Override
  public List<c> a() {
    ArrayList<c> result = new ArrayList<c>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding for a single root view, or null when layoutId is not in the table. For
   * example, R.layout.fragment_help maps to 8. The view's tag must then equal
   * "layout/fragment_help_0" and a FragmentHelpBinding is built, while a tag such as
   * "layout/fragment_help_1" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding b(d bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A miss returns 0, which skips straight to the null return without reading the view, so an
    // untagged view causes no error for an unknown layout.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws here with its own message. Without this check it would fail the equals
      // test in its case and throw the per-layout IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so no layout in the table reaches the final
      // null. The table holds only the values 1 to 22, so the switch needs no default.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal compares a tag of any type without a cast. Only the
          // exact string ending in _0 is accepted.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_bottom_sheet_0".equals(tag)) {
            return new FragmentBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_first_screen_0".equals(tag)) {
            return new FragmentFirstScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_first_screen is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/fragment_forth_screen_0".equals(tag)) {
            return new FragmentForthScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forth_screen is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_game_detail_0".equals(tag)) {
            return new FragmentGameDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_game_waiting_0".equals(tag)) {
            return new FragmentGameWaitingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_waiting is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/fragment_my_repo_0".equals(tag)) {
            return new FragmentMyRepoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_repo is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_score_0".equals(tag)) {
            return new FragmentScoreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_score is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_second_screen_0".equals(tag)) {
            return new FragmentSecondScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_second_screen is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_shared_repo_0".equals(tag)) {
            return new FragmentSharedRepoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_repo is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_shared_repo_backup_0".equals(tag)) {
            return new FragmentSharedRepoBackupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shared_repo_backup is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_third_screen_0".equals(tag)) {
            return new FragmentThirdScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_third_screen is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/layout_navigate_up_0".equals(tag)) {
            return new LayoutNavigateUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_navigate_up is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/sharedrepo_bottom_sheet_0".equals(tag)) {
            return new SharedrepoBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sharedrepo_bottom_sheet is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/sharedrepo_bottom_sheet_backup_0".equals(tag)) {
            return new SharedrepoBottomSheetBackupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sharedrepo_bottom_sheet_backup is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/sharedrepo_locale_bottom_sheet_0".equals(tag)) {
            return new SharedrepoLocaleBottomSheetBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for sharedrepo_locale_bottom_sheet is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/view_rv_group_game_list_0".equals(tag)) {
            return new ViewRvGroupGameListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rv_group_game_list is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/view_rv_shared_repo_0".equals(tag)) {
            return new ViewRvSharedRepoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rv_shared_repo is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/view_rv_words_repo_0".equals(tag)) {
            return new ViewRvWordsRepoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_rv_words_repo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from the table.
    return null;
  }

  /**
   * Handles a layout bound from several root views. A null or empty array returns null before the
   * lookup, which also keeps views[0] from throwing ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding c(d bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a null tag throws; otherwise the
      // method falls through to null whether or not the id is in the table, because no branch here
      // builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw returns null.
    return null;
  }

}
