package app.downloads;

import android.content.Context;
import androidx.compose.ui.focus.FocusRequester;
import app.core.SelectorFunction;
import app.update.Download;
import java.util.List;

/**
 * Builds the downloads list in a fixed order: an optional header, the downloads header, an
 * empty-state row only when there are no downloads, then one card per download.
 */
public final class DownloadsListContent implements R2.c_2 {
    public final boolean $showHeader;
    public final List<Download> $downloads;
    public final boolean $selected;
    public final long $color;
    public final FocusRequester $modifier;
    public final R2.c_2 $onDownloadClick;
    public final Context $context;

    public DownloadsListContent(boolean showHeader, List<Download> downloads, boolean selected, long color, FocusRequester focusRequester, R2.c_2 onDownloadClick, Context context) {
        this.$showHeader = showHeader;
        this.$downloads = downloads;
        this.$selected = selected;
        this.$color = color;
        this.$modifier = focusRequester;
        this.$onDownloadClick = onDownloadClick;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        y.h_2 listScope = (y.h_2) obj;
        S2.k_2.e(listScope, "$this$LazyColumn");
        if (this.$showHeader) {
            y.h_2.e0(listScope, null, DownloadsListSingletons.offlineItem, 3);
        }
        y.h_2.e0(listScope, null, new V.a_2(-1376829139, new DownloadsHeader(this.$color, this.$downloads, this.$selected), true), 3);
        if (this.$downloads.isEmpty()) {
            y.h_2.e0(listScope, null, DownloadsListSingletons.downloadHintItem, 3);
        }
        SelectorFunction selectorFunction = new SelectorFunction(9);
        int size = this.$downloads.size();
        A.a0_2 keyFactory = new A.a0_2(selectorFunction, 4, this.$downloads);
        List<Download> list = this.$downloads;
        // Count, keys and cards all index $downloads, so they stay aligned for one list. $modifier
        // carries the focus requester given to the constructor.
        listScope.f0(size, keyFactory, new ListItemAccessor(3, list), new V.a_2(-632812321, new GameCardContent(list, this.$downloads, this.$modifier, this.$onDownloadClick, this.$context), true));
        return E2.o_2.a;
    }
}
