/*
 * A single callback whose invoke branches on mode and casts the captured first and second objects,
 * and the argument, to whatever that branch needs. The branches cover these jobs: mirroring focus
 * into state, registering a network callback and returning a disposable, storing text passed
 * through b3.f_2.w0, filling a lazy row, forwarding ids, building a disc file path, and setting
 * and sending a local SDP. Any mode outside 0 to 6 forwards a string and an index. A throwable
 * raised in any branch leaves invoke unwrapped.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;
import app.compose.util.ItemKeyLambda;
import app.compose.util.NetworkCallbackDisposable;
import app.data.model.Disc;
import app.data.model.Game;
import app.data.model.LaunchInfo;
import app.data.model.SavedState;
import app.downloads.ListItemAccessor;
import app.downloads.ListItemContent;
import app.downloads.PercentOptionsContent;
import app.rtc.SdpResultObserver;
import com.mirotra.app.online.SalaActivity;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class MultiModeCallback implements R2.c_2 {
    /**
     * Selects the branch in invoke. A mismatch between mode and the captured types fails only when
     * invoke runs, with a ClassCastException.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Fixes mode 2, whose branch expects first to be the text state and second a Boolean state.
     */
    public MultiModeCallback(MutableState first, MutableState second) {
        this.mode = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Note the argument order: second comes before mode, and first comes after it. For example,
     * BorderedFocusModifier passes (onFocus, 0, focused), so the listener ends up in second and
     * the state in first.
     */
    public MultiModeCallback(Object second, int mode, Object first) {
        this.mode = mode;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            Unit unit = Unit.INSTANCE;
            Object first = this.first;
            Object second = this.second;
            switch(this.mode) {
                case 0: {
                    FocusState focusState = (FocusState)value;
                    Intrinsics.checkNotNullParameter(focusState, "it");
                    // The same focusState.isFocused() result goes to the state and, if present, to the
                    // listener.
                    Boolean focused = focusState.isFocused();
                    ((MutableState)first).setValue(focused);
                    Function1 listener = (Function1)second;
                    // When no listener was supplied, only the state is updated.
                    if (listener != null) {
                        listener.invoke(focusState.isFocused());
                    }
                    return unit;
                }
                case 1: {
                    DisposableEffectScope scope = (DisposableEffectScope)value;
                    Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    Context context = (Context)second;
                    // getSystemService may return null. Then nothing is registered, but a
                    // NetworkCallbackDisposable is still returned holding the null manager and the
                    // unregistered callback.
                    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
                    MutableState state = (MutableState)first;
                    NetworkStateCallback callback = new NetworkStateCallback(state, context);
                    if (manager != null) {
                        try {
                            // A failing registration is handed to t3.d_2.q instead of escaping,
                            // and the same callback still goes into the returned disposable.
                            manager.registerDefaultNetworkCallback(callback);
                        } catch (Throwable e) {
                            t3.d_2.q(e);
                        }
                    }
                    return new NetworkCallbackDisposable(scope, manager, callback);
                }
                case 2: {
                    String text = (String)value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    // The first state receives the result of b3.f_2.w0 applied to 20 and the text,
                    // not the raw text. Only after that is the second state set to false.
                    String trimmed = b3.f_2.w0(20, text);
                    ((MutableState)first).setValue(trimmed);
                    ((MutableState)second).setValue(Boolean.FALSE);
                    return unit;
                }
                case 3: {
                    y.h_2 scope = (y.h_2)value;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    N.g0_2 state = (N.g0_2)first;
                    PercentOptionsContent header = new PercentOptionsContent(1, state);
                    y.h_2.e0(scope, null, new V.a_2(-705464687, header, true), 3);
                    SelectorFunction selector = new SelectorFunction(8);
                    List list = (List)second;
                    int size = list.size();
                    ItemKeyLambda keys = new ItemKeyLambda(selector, 2, list);
                    ListItemAccessor contentTypes = new ListItemAccessor(1, list);
                    ListItemContent itemContent = new ListItemContent(list, state, 1);
                    // The key, content-type and item lambdas all capture the same list whose size
                    // is passed here, so they index a single list.
                    scope.f0(size, keys, contentTypes, new V.a_2(-632812321, itemContent, true));
                    return unit;
                }
                case 4: {
                    SavedState saved = (SavedState)value;
                    Intrinsics.checkNotNullParameter(saved, "g");
                    Integer gameId = ((Game)first).id;
                    Long savedId = saved.id;
                    ((Function2)second).invoke(gameId, savedId);
                    return unit;
                }
                case 5: {
                    Disc disc = (Disc)value;
                    Intrinsics.checkNotNullParameter(disc, "it");
                    String extension = ((LaunchInfo)first).extension;
                    // For example, disc.index 2 with extension "bin" gives "disco2.bin" inside the
                    // directory in second. A null extension would yield "disco2.null".
                    String fileName = "disco" + disc.index + "." + extension;
                    String absolutePath = new File((File)second, fileName).getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    return absolutePath;
                }
                case 6: {
                    SessionDescription description = (SessionDescription)value;
                    // A null description is ignored. Nothing is set or sent, and Unit is still
                    // returned.
                    if (description != null) {
                        SdpResultObserver observer = new SdpResultObserver(12);
                        ((PeerConnection)second).setLocalDescription(observer, description);
                        JSONObject message = new JSONObject().put("t", "sdp");
                        JSONObject sdp = new JSONObject().put("type", description.type.canonicalForm()).put("sdp", description.description);
                        Intrinsics.checkNotNullExpressionValue(sdp, "put(...)");
                        // The message sent has the shape {"t":"sdp","sdp":{"type":<canonical
                        // type>,"sdp":<description text>}}.
                        message = message.put("sdp", sdp);
                        Intrinsics.checkNotNullExpressionValue(message, "put(...)");
                        // reading the static field makes sure SalaActivity is initialized
                        int initMarker = SalaActivity.INIT_MARKER;
                        ((SalaActivity)first).sendMessage(message);
                    }
                    return unit;
                }
                default: {
                    Integer index = (Integer)value;
                    // The value must be an Integer. Unboxing it here makes a null fail before the
                    // callback runs.
                    index.intValue();
                    ((Function2)second).invoke((String)first, index);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as-is, so callers see its original type rather than
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this rethrows the given throwable whatever its
        // type. The method never returns normally.
        throw (T) thrown;
    }
}
