/*
 * Picks the data-binding class for an inflated layout view. getDataBinder turns the layout
 * resource id into a small index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag
 * against the single tag expected for that layout. On a match it constructs the paired binding.
 * The static table is filled once at class load, so both getDataBinder overloads can read it
 * without setup. Layout ids not in the table give null, while a known layout whose view has a
 * missing or mismatched tag throws. collectDependencies adds one more mapper from the data-binding
 * library.
 */
package app.mapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.telvano.dorlavia.R;
import app.databinding.CloudRepoFragmentBinding;
import app.databinding.ConstraintBindingImpl;
import app.databinding.CustomRepoBindingImpl;
import app.databinding.RepoListBinding;
import app.databinding.FinishPageBindingImpl;
import app.databinding.GameListBinding;
import app.databinding.GamePlayBinding;
import app.databinding.GroupItemBinding;
import app.databinding.HelpBinding;
import app.databinding.LanguageChipsBinding;
import app.databinding.NavigateUpBindingImpl;
import app.databinding.OnBoardingBinding;
import app.databinding.OnBoardingPageBinding;
import app.databinding.OnboardingLastPageBindingImpl;
import app.databinding.OnboardingPageBindingImpl;
import app.databinding.ResultFragmentBinding;
import app.databinding.SharedRepoBindingImpl;
import app.databinding.SharedRepoGroupBindingImpl;
import app.databinding.SharedRepoItemBinding;
import app.databinding.ToolbarRecyclerBindingImpl;
import app.databinding.WaitingBinding;
import app.databinding.WordsRepoItemBinding;

import app.util.text.StringBuilderUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

/**
 * Each binding class is paired by hand with its layout, and many class names do not follow the
 * layout names. Every pairing has to be read from the switch rather than inferred.
 */
public class ViewDataBinderMapper extends androidx.databinding.DataBinderMapper {
    // Maps layout resource ids to the index switched on in getDataBinder().
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Indices start at 1 because SparseIntArray.get returns 0 for a missing key. Each value
        // must match a case label in getDataBinder(); the capacity of 22 is the entry count.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 1);
        // Keys are R.layout resource ids, which are assigned at build time; only the index values
        // on the right are fixed in this table.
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
        // The backup variants get their own indices because each one builds a different binding
        // class from its non-backup counterpart.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shared_repo_backup, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_screen, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigate_up, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_bottom_sheet, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_bottom_sheet_backup, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sharedrepo_locale_bottom_sheet, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_group_game_list, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_shared_repo, 21);
        // Index 22 is the highest case label. Adding a layout means adding an entry here and a
        // matching case in getDataBinder, and raising the capacity.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rv_words_repo, 22);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // The capacity of 1 matches the single mapper added, the one from the androidx base
        // adapters package.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves in three steps. First the layoutId is mapped to an index, where 0 means unknown and
     * gives null. Then the view must have a non-null tag. Last, the tag is compared with the
     * expected layout/<name>_0 string. For example, R.layout.fragment_help maps to 8, and a view
     * tagged layout/fragment_help_0 gets a new HelpBinding. Any other tag throws an
     * IllegalArgumentException naming fragment_help and the tag received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent components, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so the > 0 test separates known layouts
        // from unknown ones.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only for known layouts, so an untagged view of an unknown layout
            // still returns null instead of throwing.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag throws RuntimeException while a wrong tag throws
                // IllegalArgumentException, so callers see different types for the two failures.
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only the _0 tag string. equals is called on the literal, so a
                // tag that is not a String fails the match and reaches that case's throw.
                switch(localizedLayoutId) {
                    case 1:
                        // activity_main builds ConstraintBindingImpl; the tag string, the class
                        // and the error text all have to change together if the layout is renamed.
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ConstraintBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for activity_main is invalid. Received: ", tag));
                    case 2:
                        if ("layout/fragment_bottom_sheet_0".equals(tag)) {
                            return new CustomRepoBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_bottom_sheet is invalid. Received: ", tag));
                    case 3:
                        // fragment_first_screen builds OnboardingLastPageBindingImpl, while
                        // fragment_third_screen in case 15 builds OnboardingPageBindingImpl.
                        if ("layout/fragment_first_screen_0".equals(tag)) {
                            return new OnboardingLastPageBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_first_screen is invalid. Received: ", tag));
                    case 4:
                        // fragment_forth_screen builds FinishPageBindingImpl; the tag is matched
                        // against the layout name exactly as spelled.
                        if ("layout/fragment_forth_screen_0".equals(tag)) {
                            return new FinishPageBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_forth_screen is invalid. Received: ", tag));
                    case 5:
                        if ("layout/fragment_game_detail_0".equals(tag)) {
                            // fragment_game_detail builds GamePlayBinding and fragment_game_list
                            // in case 6 builds GameListBinding.
                            return new GamePlayBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_game_detail is invalid. Received: ", tag));
                    case 6:
                        if ("layout/fragment_game_list_0".equals(tag)) {
                            return new GameListBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_game_list is invalid. Received: ", tag));
                    case 7:
                        if ("layout/fragment_game_waiting_0".equals(tag)) {
                            return new WaitingBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_game_waiting is invalid. Received: ", tag));
                    case 8:
                        if ("layout/fragment_help_0".equals(tag)) {
                            return new HelpBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_help is invalid. Received: ", tag));
                    case 9:
                        if ("layout/fragment_my_repo_0".equals(tag)) {
                            // fragment_my_repo builds RepoListBinding.
                            return new RepoListBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_my_repo is invalid. Received: ", tag));
                    case 10:
                        if ("layout/fragment_on_boarding_0".equals(tag)) {
                            return new OnBoardingBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_on_boarding is invalid. Received: ", tag));
                    case 11:
                        if ("layout/fragment_score_0".equals(tag)) {
                            return new ResultFragmentBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_score is invalid. Received: ", tag));
                    case 12:
                        if ("layout/fragment_second_screen_0".equals(tag)) {
                            // fragment_second_screen builds OnBoardingPageBinding, which is a
                            // different class from the OnboardingPageBindingImpl used in case 15.
                            return new OnBoardingPageBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_second_screen is invalid. Received: ", tag));
                    case 13:
                        if ("layout/fragment_shared_repo_0".equals(tag)) {
                            // fragment_shared_repo builds ToolbarRecyclerBindingImpl, and its
                            // backup variant in case 14 builds CloudRepoFragmentBinding, so the
                            // two tags must not be swapped.
                            return new ToolbarRecyclerBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_shared_repo is invalid. Received: ", tag));
                    case 14:
                        if ("layout/fragment_shared_repo_backup_0".equals(tag)) {
                            return new CloudRepoFragmentBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_shared_repo_backup is invalid. Received: ", tag));
                    case 15:
                        if ("layout/fragment_third_screen_0".equals(tag)) {
                            return new OnboardingPageBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for fragment_third_screen is invalid. Received: ", tag));
                    case 16:
                        if ("layout/layout_navigate_up_0".equals(tag)) {
                            return new NavigateUpBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for layout_navigate_up is invalid. Received: ", tag));
                    case 17:
                        if ("layout/sharedrepo_bottom_sheet_0".equals(tag)) {
                            // sharedrepo_bottom_sheet builds SharedRepoGroupBindingImpl, and its
                            // backup variant in case 18 builds SharedRepoBindingImpl.
                            return new SharedRepoGroupBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for sharedrepo_bottom_sheet is invalid. Received: ", tag));
                    case 18:
                        if ("layout/sharedrepo_bottom_sheet_backup_0".equals(tag)) {
                            return new SharedRepoBindingImpl(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for sharedrepo_bottom_sheet_backup is invalid. Received: ", tag));
                    case 19:
                        if ("layout/sharedrepo_locale_bottom_sheet_0".equals(tag)) {
                            // sharedrepo_locale_bottom_sheet builds LanguageChipsBinding.
                            return new LanguageChipsBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for sharedrepo_locale_bottom_sheet is invalid. Received: ", tag));
                    case 20:
                        if ("layout/view_rv_group_game_list_0".equals(tag)) {
                            // The three view_rv_ layouts in cases 20 to 22 build the item bindings
                            // GroupItemBinding, SharedRepoItemBinding and WordsRepoItemBinding.
                            return new GroupItemBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for view_rv_group_game_list is invalid. Received: ", tag));
                    case 21:
                        if ("layout/view_rv_shared_repo_0".equals(tag)) {
                            return new SharedRepoItemBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for view_rv_shared_repo is invalid. Received: ", tag));
                    case 22:
                        if ("layout/view_rv_words_repo_0".equals(tag)) {
                            return new WordsRepoItemBinding(components, view);
                        }

                        throw new IllegalArgumentException(StringBuilderUtils.concatObject("The tag for view_rv_words_repo is invalid. Received: ", tag));
                    // The table holds only indices 1 to 22, and each of them has a case that
                    // either returns or throws, so no current index reaches default.
                    default:
                }
            }
        }
        // Reached only for layout ids that are absent from the lookup table.
        return null;
    }

    /**
     * A null or empty array returns null before the table is read. For a known layout id, the
     * first view must be tagged or a RuntimeException is thrown. Every other path returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent components, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }
}
