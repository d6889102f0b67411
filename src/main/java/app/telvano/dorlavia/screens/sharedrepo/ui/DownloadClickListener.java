/*
 * On click, closes the word bottom sheet and saves a copy of the selected shared word into the
 * "custom" repository. The copy gets a new random row id, the system language and this device's
 * Android id. SaveCustomWordEntityCoroutine does the save on the IO dispatcher. A snackbar reports
 * success at once and offers a jump to the words repository screen.
 */
package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

@SuppressWarnings("ConstantConditions")
public final class DownloadClickListener implements View.OnClickListener {

    public final BottomSheetDialog bottomSheetDialog;
    public final SharedRepoFragment fragment;

    public DownloadClickListener(SharedRepoFragment fragment, BottomSheetDialog bottomSheetDialog) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        bottomSheetDialog.dismiss();
        // save to custom repository
        long rowId = Random.Default.nextLong(1_000_000L, 999_999_999L);
        // Only the language part of the system locale is kept, for example "en" for an en_US
        // system.
        String currentSysLocale = Resources.getSystem().getConfiguration().locale.getLanguage();
        Context context = fragment.getContext();
        String androidId = Settings.Secure.getString(context != null ? context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
        // selectedWord must be non-null here, because its fields are read without a check.
        WordEntity selectedEntity = SharedRepoFragment.getViewModel(fragment).selectedWord.getValue();
        String groupName = selectedEntity.groupName;
        String word = SharedRepoFragment.getViewModel(fragment).selectedWord.getValue().word;
        // The copy starts with an applause count of 0, whatever count the shared word had.
        WordEntity wordEntity = new WordEntity(rowId, "custom", groupName, word, currentSysLocale, androidId, false, 0, 0L, 256);

        // store through the word dao
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCustomWordEntityCoroutine(this, wordEntity, null));
        // requireView throws IllegalStateException when the fragment no longer has a view. In that
        // case the exception is only logged and no snackbar is shown.
        try {
            Snackbar.make(fragment.requireView(), R.string.message_download_successful, Snackbar.LENGTH_SHORT)
                    .setAction(R.string.custom_repository, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_cloudRepoFragment_to_wordsRepoFragment));
                        }
                    })
                    .show();
        } catch (IllegalStateException e) {
            Timber.d(e);
        }
    }

}
