/*
 * Shows the edit screen for finished titles. The fragment gets its view model through viewModels()
 * and returns it to the LibraryGridTitlesEditFragment base as the StringKey source. It fills each
 * grid model from one `AppSyncOfflineMutationInterceptor$1` item.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.edit

import androidx.fragment.app.viewModels

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.edit.LibraryGridTitlesEditFragment

import o.`AppSyncOfflineMutationInterceptor$1`
import o.`AppSyncOfflineMutationManager$NetworkInfoReceiver`
import o.StringKey
import o.getUniqueNativeAdCount

class FinishedTitlesEditFragment : LibraryGridTitlesEditFragment<`AppSyncOfflineMutationInterceptor$1`>() {
    /**
     * Created lazily by viewModels() and scoped to this fragment, so it is built on first access.
     */
    private val viewModel: FinishedTitlesEditFragmentViewModel by viewModels()

    // Binds id, "added" date text and cover image of a finished title
    override fun AudioAttributesCompatParcelizer(
        data: `AppSyncOfflineMutationInterceptor$1`,
        epoxyModel: getUniqueNativeAdCount,
        selected: Boolean
    ) {
        // Nothing is bound while context is null, because getString and the date formatter both
        // need it. Otherwise the chain sets the id. It then sets the added-date text, formatted in
        // HYBRID_SHORT relative mode into the title_added_format string. Last comes a cover made
        // from the asset url and its textBgColor, or bgColor when textBgColor is null.
        context?.let {
            epoxyModel
                .read(data.IconCompatParcelizer())
                .IconCompatParcelizer(
                    String.format(
                        getString(2131887580), // R.string.title_added_format
                        RelativeDateTimeFormatter.write(
                            it,
                            RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                            data.AudioAttributesImplApi21Parcelizer()
                        )
                    )
                )
                .AudioAttributesCompatParcelizer(
                    data.AudioAttributesImplApi26Parcelizer().let { asset ->
                        `AppSyncOfflineMutationManager$NetworkInfoReceiver`(
                            asset.url,
                            asset.textBgColor ?: asset.bgColor
                        )
                    }
                )
        }
    }

    /**
     * Since the property is lazy, the base's first call here creates the view model.
     */
    override fun AudioAttributesImplApi26Parcelizer(): StringKey<`AppSyncOfflineMutationInterceptor$1`> = viewModel
}
