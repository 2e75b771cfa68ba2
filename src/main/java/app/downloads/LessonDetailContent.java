package app.downloads;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import R2.Function1;
import R2.Function2;
import app.data.model.Game;
import app.data.model.SavedState;

/**
 * Passes all eleven fields, unchanged and in the same order, to LessonActionsContent.
 */
public final class LessonDetailContent implements Function2 {
    public final FocusRequester modifier;
    public final Function2 onPlay;
    public final Game lesson;
    public final Function1 onOnlineClick;
    public final SavedState progress;
    public final N.c0_2 favorite;
    public final c3.w_2 completion;
    public final N.c0_2 finished;
    public final Function2 onTranslation;
    public final N.g0_2 likes;
    public final N.g0_2 dislikes;

    public LessonDetailContent(FocusRequester lesson_detailmodifier, Function2 lesson_detailonplay, Game lesson_detaillesson, Function1 lesson_detailonOnlineClick, SavedState lesson_detailprogress, N.c0_2 lesson_detailfavorite, c3.w_2 lesson_detailcompletion, N.c0_2 lesson_detailfinished, Function2 lesson_detailonTranslation, N.g0_2 lesson_detailLikes, N.g0_2 lesson_detailDislikes) {
        this.modifier = lesson_detailmodifier;
        this.onPlay = lesson_detailonplay;
        this.lesson = lesson_detaillesson;
        this.onOnlineClick = lesson_detailonOnlineClick;
        this.progress = lesson_detailprogress;
        this.favorite = lesson_detailfavorite;
        this.completion = lesson_detailcompletion;
        this.finished = lesson_detailfinished;
        this.onTranslation = lesson_detailonTranslation;
        this.likes = lesson_detailLikes;
        this.dislikes = lesson_detailDislikes;
    }

    @Override // R2.Function2
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // Skipped only when the low two bits equal 2 and z() holds. Any other value renders the
        // content.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.z()) {
            composer.N();
        } else {
            // Both spacings are 12, and a separate instance is built for each argument.
            x.g_2 spacingG = x.j_2.g(12);
            x.g_2 spacingG2 = x.j_2.g(12);
            // A new LessonActionsContent is built on every pass that is not skipped. Its own
            // remembered callbacks keep identity when inputs are unchanged.
            x.c_2.b(null, spacingG, spacingG2, 0, 0, null, V.f_2.b(-652567190, new LessonActionsContent(this.modifier, this.onPlay, this.lesson, this.onOnlineClick, this.progress, this.favorite, this.completion, this.finished, this.onTranslation, this.likes, this.dislikes), composer), composer, 1573296);
        }
        return Unit.INSTANCE;
    }
}
