package app.telvano.dorlavia.screens.sharedrepo.ui;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.View;

import app.telvano.dorlavia.R;
import app.dorlavia.model.WordEntity;
import app.telvano.dorlavia.screens.sharedrepo.SharedRepoFragment;

import com.google.android.material.snackbar.Snackbar;

import i.a.l0;

@SuppressWarnings("ConstantConditions")
public final class DownloadClickListener implements View.OnClickListener {

    public final m.b.a.b.p.b bottomSheetDialog;
    public final SharedRepoFragment fragment;

    public DownloadClickListener(SharedRepoFragment fragment, m.b.a.b.p.b bottomSheetDialog) {
        this.fragment = fragment;
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        bottomSheetDialog.dismiss();
        // save to custom repository
        long rowId = g.z.c.b_4.d(1_000_000L, 999_999_999L);
        // Uses the system-wide language, which can differ from the language the app itself shows.
        String currentSysLocale = Resources.getSystem().getConfiguration().locale.getLanguage();
        Context context = fragment.n();
        String androidId = Settings.Secure.getString(context != null ? context.getContentResolver() : null, Settings.Secure.ANDROID_ID);
        WordEntity selectedEntity = SharedRepoFragment.getViewModel(fragment).wordEntity.d();
        String groupName = selectedEntity.groupName;
        String word = SharedRepoFragment.getViewModel(fragment).wordEntity.d().word;
        // The copy goes to the "custom" repository, tagged with this device's language and
        // ANDROID_ID, and starts at 0 applause. Only the group name and word come from the shared
        // entity.
        WordEntity wordEntity = new WordEntity(rowId, "custom", groupName, word, currentSysLocale, androidId, false, 0, 0L, 256);

        // store through the word dao
        g.a.a.a.t0.m.j1.a.R(g.a.a.a.t0.m.j1.a.b(l0.b_4), null, null, new SaveCustomWordEntityCoroutine(this, wordEntity, null), 3, null);
        // The save has already been handed off before this point. An IllegalStateException from
        // building or showing the snackbar is only logged and does not undo the save.
        try {
            Snackbar.h(fragment.w0(), R.string.message_download_successful, -1)
                    .j(R.string.custom_repository, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The snackbar action navigates from the cloud repository screen to
                            // the words repository screen.
                            j.a.a.a.a.F(fragment).f(new k.r.a(R.id.action_cloudRepoFragment_to_wordsRepoFragment));
                        }
                    })
                    .k();
        } catch (IllegalStateException e) {
            r.a.a.d.d(e);
        }
    }

}
