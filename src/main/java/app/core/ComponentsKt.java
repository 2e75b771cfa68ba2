/*
 * Defines reusable Compose-style UI pieces: an error box with an optional retry button, pill and
 * play buttons, chips, titles, a logo, game and category cards, and a focus-request effect. Every
 * composable opens a restart group, builds a dirty mask from the caller's changed bits, and skips
 * its body when nothing changed. Otherwise it emits layout nodes in strict start/end order and
 * registers a restart block that reruns it with the same arguments. Composites reuse each other:
 * ErrorMessage and PlayButton call PillButton, GameCard calls GameCover, and clickable pieces get
 * their click behavior from pressable. Shared static state is limited to the LocalIsTv composition
 * local and the play-arrow vector cached in ComposeUtils.playArrowIcon.
 */
package app.core;


import app.border.Borders;
import kotlin.collections.CollectionsKt;
import app.composeutil.CompositeKeyHashes;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import app.font.FontFamily;
import app.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.Shape;
import app.icons.AppIcons;
import app.image.AsyncImages;
import kotlin.jvm.internal.Intrinsics;
import app.layout.Arrangement;
import app.layout.Boxes;
import app.layout.ColumnMeasurePolicy;
import app.layout.Columns;
import app.layout.HorizontalArrangement;
import app.layout.RowMeasurePolicy;
import app.layout.Rows;
import app.layout.SpacedArrangement;
import app.layout.SpacingAlignment;
import app.layout.VerticalArrangement;
import app.material.Icons;
import app.material.ProgressIndicators;
import app.material.Texts;
import app.measure.ContentScale;
import app.measure.ContentScales;
import app.measure.MeasurePolicy;
import app.data.model.Console;
import app.data.model.Game;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.UiNodes;
import app.runtime.Composer;
import app.runtime.CompositionLocalMap;
import app.runtime.EmptySlot;
import app.runtime.RecomposeScope;
import app.runtime.RuntimeHelpers;
import app.runtime.StaticCompositionLocal;
import app.shape.RoundedCornerShape;
import app.shape.Shapes;
import kotlin.Unit;
import app.theme.AppColors;
import app.theme.AppFonts;
import app.ui.Alignments;
import app.ui.EmptyModifier;
import app.ui.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.Modifiers;
import app.ui.VerticalAlignment;
import app.ui.render.Color;
import app.ui.render.GraphicsUtils;
import app.ui.render.LinearGradient;
import app.ui.render.SolidBrush;
import app.util.ComposeUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.MoveTo;
import app.vector.PathNodes;
import app.vector.RelativeLineTo;
import app.vector.RelativeVerticalTo;
import app.vector.VectorBuilder;
import app.vector.VectorDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static holder for the composables. Each composable takes a Composer plus two masks. In changed,
 * every parameter owns a 3-bit slot starting at bit 1: 1<<shift means same, 2<<shift means
 * changed, 3<<shift means static, and bit 0 is left for the runtime. In defaults, bit i is set
 * when the caller omitted parameter i.
 */
public abstract class ComponentsKt {
    /**
     * Assigned once in the static initializer; any default it yields comes from the
     * LocalDefaultFactory passed to its constructor there.
     */
    public static final StaticCompositionLocal LocalIsTv;

    static {
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory(3);
        LocalIsTv = new StaticCompositionLocal(defaultFactory);
    }

    /**
     * Draws message in muted 15sp text inside a full-width, rounded, outlined column whose
     * children are centered and spaced 14 apart. A "Reintentar" pill button is added below the
     * text only when a retry callback is present.
     */
    public static final void ErrorMessage(String message, Modifier modifier, Function0 onRetry, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1135059462);
        int dirty;
        // A zero slot means the caller did not report whether message changed, so the composer is
        // asked. It yields 4 (changed) or 2 (same) in message's slot at shift 1.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The modifier slot is set to 0x30 without asking the composer. Under the 0x93 skip mask
        // that reads as 16, so modifier never blocks skipping.
        int dirtyAll = dirty | 0x30;
        int retryDefault = defaults & 4;
        Function0 retry;
        // Bit 2 of defaults means onRetry was omitted. Its slot is then marked static (0x180) and
        // the callback is dropped to null further down.
        if (retryDefault != 0) {
            dirtyAll = dirty | 0x1b0;
            retry = onRetry;
        } else if ((changed & 0x180) == 0) {
            retry = onRetry;
            dirtyAll |= composer.changedInstance(onRetry) ? 256 : 128;
        } else {
            retry = onRetry;
        }
        Modifier usedModifier;
        // Skipping needs bit 0 clear and each slot's same bit set: 2 for message, 16 for modifier,
        // 128 for onRetry. Their sum is 146 (0x92). For example, if message changed, its slot
        // holds 4, the masked value becomes 0x94, and the body runs.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // An omitted retry becomes null here, so the branch below emits no button for it.
            retry = retryDefault != 0 ? null : retry;
            Modifier padded = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b(empty, 1.0F), 24);
            float radius = 16;
            // Clip and border use the same rounded(16) shape, so the 1-unit outline follows the
            // clipped corners exactly.
            Modifier card = androidx.compose.foundation.layout.a_2.f(Borders.border(ComposeUtils.clip(padded, Shapes.rounded(radius)), 1,
                    AppColors.outline, Shapes.rounded(radius)), 28);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.spacedBy(14), centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, card);
            NodeFactory constructor = UiNodes.constructor;
            // The node pattern repeated throughout this file: open a reusable node, create it on
            // first insertion or reuse the existing one otherwise, then push measure policy, local
            // map, key hash and modifier in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodes.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, UiNodes.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            // The key hash is applied only on insertion or when the remembered value differs from
            // compoundKeyHash, which avoids redundant updates on recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodes.setModifier, materialized);
            // dirtyAll & 0xe forwards message's slot into Texts.text's first-parameter slot, and
            // 0xc00 marks the font size argument static.
            Texts.text(message, null, AppColors.textMuted, ComposeUtils.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirtyAll & 0xe | 0xc00, 0, 131058);
            // The replace group wraps the optional button, so adding or removing it swaps only
            // this group's contents and leaves the surrounding slots intact.
            composer.startReplaceGroup(1094685313);
            if (retry != null) {
                // Trace of the arguments: defaults 62 = 2+4+8+16+32, so the button gets an empty
                // modifier, no highlight, no icon and height 50. dirtyAll << 12 & 0x380000 moves
                // onRetry's slot (0x380) into PillButton's onClick slot, and 6 marks the literal
                // text as static.
                PillButton("Reintentar", null, false, null, 0.0F, false, retry, composer, dirtyAll << 12 & 0x380000 | 6, 62);
            }
            // end(false) closes the replace group and end(true) closes the column node. Reversing
            // them would unbalance the group stack.
            composer.end(false);
            composer.end(true);
            usedModifier = empty;
        }
        // endRestartGroup may return null. When it returns a scope, the block stored in it lets
        // the runtime rerun ErrorMessage on its own with the recorded arguments and masks.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorMessageRestart(message, usedModifier, retry, changed, defaults);
        }
    }

    /**
     * Draws a capsule button: an optional 20-unit white icon followed by bold white 15sp text,
     * laid out in a row spaced 8 apart. Fill and border are both accent when highlighted,
     * otherwise surface with an outline border. Clicks pass through pressable with a 1.03 scale.
     */
    public static final void PillButton(String text, Modifier modifier, boolean highlighted, ImageVector icon, float height,
            boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "texto");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-330294242);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 1 to 4 of defaults cover modifier, highlighted, icon and height. Each omitted one
        // gets a static slot here and its real default value only inside the non-skipping branch.
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int iconDefault = defaults & 8;
        ImageVector usedIcon;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            usedIcon = icon;
        } else if ((changed & 0xc00) == 0) {
            usedIcon = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            usedIcon = icon;
        }
        int heightDefault = defaults & 0x10;
        if (heightDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(height) ? 16384 : 8192;
        }
        // The enabled slot is forced to static (0x30000) and is not compared through the composer.
        int dirtyWithEnabled = dirty | 0x30000;
        // onClick occupies the slot at shift 19. changedInstance reports 1048576 for a new
        // instance and 524288 for the same one.
        int dirtyAll = (changed & 0x180000) == 0
                ? dirtyWithEnabled | (composer.changedInstance(onClick) ? 1048576 : 524288)
                : dirtyWithEnabled;
        // The skip test expects every same bit: 2+16+128+1024+8192+65536+524288 = 599186, with bit
        // 0 clear. Any one parameter reading as changed makes the body run.
        if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // Defaults are filled in only when the body runs. On a skip, the caller's raw values
            // flow into the restart block together with defaults, so a rerun applies them again.
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (iconDefault != 0) {
                usedIcon = null;
            }
            if (heightDefault != 0) {
                height = 50;
            }
            // Half the height as corner radius gives a capsule. For example, the default height 50
            // gives radius 25, so both ends are fully round.
            RoundedCornerShape shape = Shapes.rounded(height / 2);
            Modifier sized = androidx.compose.foundation.layout.c_2.c(usedModifier, height);
            composer.startReplaceGroup(627404628);
            // The click handler is remembered until onClick or enabled change
            int invalid = ((dirtyAll & 0x380000) == 1048576 ? 1 : 0) | ((dirtyAll & 0x70000) == 131072 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == EmptySlot.INSTANCE) {
                cached = new ConditionalActionLambda(true, onClick);
                composer.updateRememberedValue(cached);
            }
            Function0 clickHandler = (Function0) cached;
            composer.end(false);
            // Background and border pick the same color when highlighted, so the accent pill shows
            // no separate outline. Unhighlighted pills combine a surface fill with an
            // outline-colored border.
            Modifier button = androidx.compose.foundation.layout.a_2.h(Borders.border(androidx.compose.foundation.a_2.b(pressable(sized, shape,
                    1.03F, clickHandler, 4), highlighted ? AppColors.accent : AppColors.surface, shape), 1,
                    highlighted ? AppColors.accent : AppColors.outline, shape), 22, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement start = Arrangement.start;
            // Children sit 8 apart and are vertically centered. The rowPolicy comes from the
            // composer with flags 54.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(8, new SpacingAlignment(2, 1)), centerVertically,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, button);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodes.setMeasurePolicy, rowPolicy);
            RuntimeHelpers.set(composer, UiNodes.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodes.setModifier, materialized);
            // The icon lives in its own replace group, so toggling between icon and no icon does
            // not shift the slots of the text that follows.
            composer.startReplaceGroup(1175819695);
            if (usedIcon != null) {
                long white = Color.white;
                // dirtyAll >> 9 & 0xe moves icon's slot from shift 10 down to shift 1, which is
                // the first-parameter slot of Icons.icon.
                Icons.icon(usedIcon, null, androidx.compose.foundation.layout.c_2.g(empty, 20), white, composer,
                        dirtyAll >> 9 & 0xe | 0xdb0, 0);
            }
            composer.end(false);
            long white = Color.white;
            FontWeight bold = FontWeight.bold;
            // Bold white 15sp text; dirtyAll & 0xe forwards text's slot, and the remaining flag
            // words mark the literal styling arguments.
            Texts.text(text, null, white, ComposeUtils.sp(15), null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, dirtyAll & 0xe | 0x30c00, 3072, 122834);
            // Closes the row node opened for the button. The click-handler and icon replace groups
            // were already closed before this point.
            composer.end(true);
            enabled = true;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PillButtonRestart(text, usedModifier, highlighted, usedIcon, height, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Renders a highlighted PillButton of height 54 with a play-arrow icon, forwarding text,
     * modifier and onClick.
     */
    public static final void PlayButton(String text, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1083832729);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when text (2), modifier (16) and onClick (128) all read as same, with bit 0
        // clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The play arrow icon is built once and cached
            ImageVector playArrow = ComposeUtils.playArrowIcon;
            // The vector is built on the first call only and then kept in the static
            // ComposeUtils.playArrowIcon field. Later calls, from any PlayButton, reuse the same
            // ImageVector.
            if (playArrow == null) {
                VectorBuilder builder = new VectorBuilder("Filled.PlayArrow");
                int fillType = VectorDefaults.fillType;
                SolidBrush fill = new SolidBrush(Color.black);
                ArrayList list = new ArrayList<>(32);
                // The path traces a triangle: start at (8,5), move down 14 to (8,19), move by
                // (11,-7) to (19,12), then close back to the start.
                list.add(new MoveTo(8.0F, 5.0F));
                list.add(new RelativeVerticalTo(14.0F));
                list.add(new RelativeLineTo(11.0F, -7.0F));
                list.add(PathNodes.close);
                VectorBuilder.addPath(builder, list, fill);
                playArrow = builder.build();
                ComposeUtils.playArrowIcon = playArrow;
            }
            // Flag trace: text's slot (dirty & 0xe) and modifier's slot (dirty & 0x70) keep their
            // positions, onClick's slot shifts by 12 into PillButton's onClick slot, and 0x6180
            // marks highlighted and height static since they are literals. defaults 32 sets only
            // bit 5.
            PillButton(text, modifier, true, playArrow, 54, false, onClick, composer,
                    dirty & 0xe | 0x6180 | dirty & 0x70 | dirty << 12 & 0x380000, 32);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (Function2) (c, ch) -> {
                // The recorded changed value is reused with bit 0 ORed in before being passed
                // through N.d_2.V.
                PlayButton(text, modifier, onClick, (Composer) c, N.d_2.V(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Centers a 36-unit circular progress indicator in the highlight color inside a full-width
     * box.
     */
    public static final void LoadingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1780212436);
        // ORing 6 sets bit 1, so the test reduces to bit 0 being clear. A changed value of 0 gives
        // (6 & 3) = 2 and allows skipping.
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = EmptyModifier.INSTANCE;
            Modifier container = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b(modifier, 1.0F), 40);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, container);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodes.setMeasurePolicy, boxPolicy);
            RuntimeHelpers.set(composer, UiNodes.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodes.setModifier, materialized);
            long color = AppColors.highlight;
            // The indicator is sized from modifier, which at this point is the EmptyModifier
            // assigned above. The flag word 390 describes the arguments to
            // ProgressIndicators.circular.
            ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.g(modifier, 36), color, 3, 0L, 0, composer, 390);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a SwitchableLambda built from modifier, changed and 0.
            scope.block = new SwitchableLambda(modifier, changed, 0);
        }
    }

    /**
     * Draws a 38-high rounded(18) chip holding one line of 13sp semibold text. Selected chips are
     * filled and bordered in primary with onPrimary text; unselected chips use a surface fill, an
     * outline border and primary text. A press scales the chip by 1.05.
     */
    public static final void Chip(String text, boolean selected, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "texto");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(165467029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Skips when text, selected and onClick all read as same: 2+16+128 = 146.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RoundedCornerShape shape = Shapes.rounded(18);
            // Passing defaults 4 to pressable leaves bits 1 and 2 clear, so the given shape and
            // 1.05 scale are used as-is.
            Modifier chip = androidx.compose.foundation.layout.a_2.h(Borders.border(androidx.compose.foundation.a_2.b(pressable(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE,
                    38), shape, 1.05F, onClick, 4), selected ? AppColors.primary : AppColors.surface, shape), 1,
                    selected ? AppColors.primary : AppColors.outline, shape), 16, 0.0F, 2);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, chip);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodes.setMeasurePolicy, boxPolicy);
            RuntimeHelpers.set(composer, UiNodes.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodes.setModifier, materialized);
            // Text color flips with selection so it stays readable against the chip fill.
            long textColor = selected ? AppColors.onPrimary : AppColors.primary;
            FontWeight semiBold = FontWeight.semiBold;
            Texts.text(text, null, textColor, ComposeUtils.sp(13), null, semiBold, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0x30c00, 3072, 122834);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRestart(text, selected, onClick, changed);
        }
    }

    /**
     * Shows text upper-cased in muted 12sp bold, applying the caller's modifier or an empty one
     * when it was omitted.
     */
    public static final void SectionTitle(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(804799098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // The mask 0x13 covers only bit 0 and the two slots: 2 for text and 16 for modifier, total
        // 18.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            // Locale.ROOT keeps the casing independent of the device language. For example,
            // "Populares" becomes "POPULARES" on every device.
            String upperText = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperText, "toUpperCase(...)");
            // Only modifier's slot (dirty & 0x70) is forwarded. The upper-cased string is a new
            // value, so text's slot is not passed through.
            Texts.text(upperText, usedModifier, AppColors.textMuted, ComposeUtils.sp(12), null, FontWeight.bold, null,
                    ComposeUtils.sp(1), null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0x70 | 0xc30c00, 0, 130896);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionTitleRestart(text, usedModifier, changed, defaults);
        }
    }

    /**
     * Remembers a FocusEffect built around requester and hands it to
     * RuntimeHelpers.launchedEffect, keyed on the constant true and on key. When key is omitted,
     * Unit.INSTANCE stands in for it.
     */
    public static final void RequestFocus(FocusRequester requester, boolean enabled, Object key, Composer composer, int changed,
            int defaults) {
        Intrinsics.checkNotNullParameter(requester, "req");
        composer.startRestartGroup(266866564);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(requester) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The enabled slot is set to 0x30 up front, and only requester and key are compared
        // through the composer.
        int dirtyAll = dirty | 0x30;
        int keyDefault = defaults & 4;
        Object usedKey;
        if (keyDefault != 0) {
            dirtyAll = dirty | 0x1b0;
            usedKey = key;
        } else if ((changed & 0x180) == 0) {
            usedKey = key;
            dirtyAll |= composer.changedInstance(key) ? 256 : 128;
        } else {
            usedKey = key;
        }
        // Skips when requester (2), enabled (16) and key (128) read as same, with bit 0 clear.
        if ((dirtyAll & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (keyDefault != 0) {
                // An omitted key becomes Unit.INSTANCE only on the path that runs the body,
                // matching how other defaults in this file are applied.
                usedKey = Unit.INSTANCE;
            }
            Boolean launchKey = true;
            composer.startReplaceGroup(1832244766);
            // Requester's slot reading 4 means composer.changed saw a different requester, which
            // rebuilds the remembered FocusEffect. Otherwise the cached instance from an earlier
            // pass is reused.
            int invalid = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) == 32 ? 1 : 0);
            Object cached = composer.rememberedValue();
            if (invalid != 0 || cached == EmptySlot.INSTANCE) {
                cached = new FocusEffect(true, requester, null);
                composer.updateRememberedValue(cached);
            }
            Function2 effect = (Function2) cached;
            composer.end(false);
            // launchKey and usedKey are passed as the effect's keys, so changing usedKey between
            // compositions changes what the effect is keyed on.
            RuntimeHelpers.launchedEffect(launchKey, usedKey, effect, composer);
            enabled = true;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RequestFocusRestart(requester, enabled, usedKey, changed, defaults);
        }
    }

    /**
     * Draws the brand mark: a size-by-size accent badge with a white logo icon, optionally
     * followed by "Raid" in primary and "RG" in highlight. All of it sits in a row spaced 10
     * apart. Defaults are size 36, textSize 21 and showText true.
     */
    public static final void Logo(float size, float textSize, boolean showText, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1415959595);
        // size is parameter 0, so omitting it sets defaults bit 0 and marks its slot static with 6
        // rather than asking the composer.
        int sizeDefault = defaults & 1;
        int dirty;
        if (sizeDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.changed(size) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int textSizeDefault = defaults & 2;
        if (textSizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(textSize) ? 32 : 16;
        }
        int showTextDefault = defaults & 4;
        if (showTextDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showText) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs. For example, with every default bit
            // set (7), the badge is 36 units wide and the text is 21 units.
            if (sizeDefault != 0) {
                size = 36;
            }
            if (textSizeDefault != 0) {
                textSize = 21.0F;
            }
            if (showTextDefault != 0) {
                showText = true;
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            float spacing = 10;
            // The spacing value 10 is also reused below as the badge's corner radius.
            SpacedArrangement arrangement = Arrangement.spacedBy(spacing);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Modifiers.materialize(composer, empty);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            RuntimeHelpers.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            RuntimeHelpers.set(composer, setLocalMap, rowLocalMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CompositeKeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.setModifier;
            RuntimeHelpers.set(composer, setModifier, rowModifier);
            // The badge is clipped to rounded(10) and then filled with accent, so the fill takes
            // the rounded shape.
            Modifier badge = androidx.compose.foundation.a_2.b(ComposeUtils.clip(androidx.compose.foundation.layout.c_2.g(empty, size),
                    Shapes.rounded(spacing)), AppColors.accent, GraphicsUtils.rectangleShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, badge);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            RuntimeHelpers.set(composer, setLocalMap, boxLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, boxModifier);
            ImageVector logoIcon = AppIcons.logo();
            long white = Color.white;
            // The icon is 0.62 of the badge size. At size 36 that is 22.32, which leaves a margin
            // inside the centered box.
            Icons.icon(logoIcon, null, androidx.compose.foundation.layout.c_2.g(empty, 0.62F * size), white, composer, 3120, 0);
            // Closes the badge box. The optional text row is emitted as a sibling inside the outer
            // row.
            composer.end(true);
            // The replace group around the text row keeps slot positions stable when showText
            // flips between true and false.
            composer.startReplaceGroup(1460896459);
            if (showText) {
                // This inner row uses the start arrangement with no spacing, so "Raid" and "RG"
                // sit directly next to each other.
                RowMeasurePolicy textRowPolicy = Rows.rowMeasurePolicy(Arrangement.start, Alignments.top, composer, 0);
                int textKeyHash = composer.compoundKeyHash;
                CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier textModifier = Modifiers.materialize(composer, empty);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.set(composer, setMeasurePolicy, textRowPolicy);
                RuntimeHelpers.set(composer, setLocalMap, textLocalMap);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                    CompositeKeyHashes.apply(textKeyHash, composer, textKeyHash, setKeyHash);
                }
                RuntimeHelpers.set(composer, setModifier, textModifier);
                FontFamily display = AppFonts.display;
                FontWeight bold = FontWeight.bold;
                // Both text runs are sized from textSize through the same ComposeUtils.textUnit
                // call, so they always match.
                long firstSize = ComposeUtils.textUnit(4294967296L, textSize);
                Texts.text("Raid", null, AppColors.primary, firstSize, null, bold, display, ComposeUtils.em(0.6), null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12779526, 0, 130834);
                long secondSize = ComposeUtils.textUnit(4294967296L, textSize);
                Texts.text("RG", null, AppColors.highlight, secondSize, null, bold, display, ComposeUtils.em(0.6), null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 12779526, 0, 130834);
                composer.end(true);
            }
            // end(false) closes the text replace group and end(true) closes the outer row. They
            // must run in this order after the conditional block.
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LogoRestart(size, textSize, showText, changed, defaults);
        }
    }

    /**
     * Fills modifier's area, clipped to rounded(14), with game.color, and draws game.cover cropped
     * over it when present. On top, a column with space between its children shows the upper-cased
     * console tag and, with no cover image, the game title.
     */
    public static final void GameCover(Game game, Modifier modifier, boolean large, boolean showTitle, String label,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(game, "j");
        composer.startRestartGroup(1099424729);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 3 of changed is clear, game is compared with changed; when it is set,
            // changedInstance is used instead. GameCard sets that bit when it calls here.
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(large) ? 256 : 128;
        }
        int showTitleDefault = defaults & 8;
        if (showTitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showTitle) ? 2048 : 1024;
        }
        String usedLabel;
        // The label slot is forced to 0x6000 (static) before testing, so the skip needs only game,
        // modifier, large and showTitle as same: 2+16+128+1024 = 1170, plus 8192 from the label
        // slot, giving 9362.
        if (((dirty | 0x6000) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedLabel = label;
        } else {
            if (largeDefault != 0) {
                large = false;
            }
            if (showTitleDefault != 0) {
                showTitle = true;
            }
            Modifier clipped = ComposeUtils.clip(modifier, Shapes.rounded(14));
            // The background fills the whole clipped area even when a cover image loads on top, so
            // it shows while the image is missing.
            long background = GraphicsUtils.color(game.color);
            Shape rectangle = GraphicsUtils.rectangleShape;
            Modifier cover = androidx.compose.foundation.a_2.b(clipped, background, rectangle);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, cover);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            RuntimeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            RuntimeHelpers.set(composer, setLocalMap, boxLocalMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.setModifier;
            RuntimeHelpers.set(composer, setModifier, boxModifier);
            composer.startReplaceGroup(-635778275);
            String name = game.title;
            String imageUrl = game.cover;
            // With a null cover, no image node is emitted and the replace group stays empty.
            if (imageUrl != null) {
                ContentScale crop = ContentScales.crop;
                AsyncImages.asyncImage(imageUrl, name, androidx.compose.foundation.layout.c_2.c, null, crop, 0.0F, composer, 1573248,
                        4024);
            }
            composer.end(false);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier content = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, 10);
            // spaceBetween pushes the console tag to the top and the title, when shown, to the
            // bottom.
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.spaceBetween, Alignments.start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, columnModifier);
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the tag's casing the same on every device. For example, a console
            // value of "snes" gives "SNES".
            String platform = game.console.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(platform, "toUpperCase(...)");
            long tagSize = ComposeUtils.sp(10);
            FontWeight bold = FontWeight.bold;
            long white = Color.white;
            // The tag is white 10sp bold text on a rounded(6) fill in a fixed translucent color,
            // so it stays legible over any cover.
            Texts.text(platform,
                    androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.b(ComposeUtils.clip(empty, Shapes.rounded(6)),
                    GraphicsUtils.colorLong(2566914048L), rectangle), 7, 2), white, tagSize, null, bold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 200064, 0, 131024);
            composer.startReplaceGroup(1796430636);
            // The title is drawn only when there is no cover image
            if (imageUrl == null && showTitle) {
                FontFamily display = AppFonts.display;
                // large picks 34sp text with 36 line height, otherwise 18sp with 19 line height.
                Texts.text(name, null, white, ComposeUtils.sp(large ? 34 : 18), null, bold, display, 0L, null, null,
                        ComposeUtils.sp(large ? 36 : 19), 2, false, 4, 0, null, null, composer, 196992, 3120, 119698);
            }
            // The three ends close, in order, the title replace group, the column node and the
            // outer box node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            usedLabel = null;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GameCoverRestart(game, modifier, large, showTitle, usedLabel, changed, defaults);
        }
    }

    /**
     * Draws a clickable category tile of the given height: the category color, an optional banner
     * with a color-to-shade gradient over it, and a padded column. The column holds the short name
     * in large display text at the top and, at the bottom, the name with an "N juegos" count.
     */
    public static final void CategoryCard(Console category, Modifier modifier, float height, Function0 onClick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(category, "c");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-247826706);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        // The skip test inlines the onClick comparison. It requires category, modifier, height and
        // onClick to read as same: 2+16+128+1024 = 1170.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier sized = androidx.compose.foundation.layout.c_2.c(modifier, height);
            float padding = 20;
            // defaults 6 sets pressable's bit 2, so the 0.0F passed here is replaced by 1.04. The
            // rounded(20) shape is kept.
            Modifier clickable = pressable(sized, Shapes.rounded(padding), 0.0F, onClick, 6);
            int colorArgb = category.color;
            Modifier card = androidx.compose.foundation.a_2.b(clickable, GraphicsUtils.color(colorArgb), GraphicsUtils.rectangleShape);
            MeasurePolicy boxPolicy = Boxes.measurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = Modifiers.materialize(composer, card);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.setMeasurePolicy;
            RuntimeHelpers.set(composer, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodes.setLocalMap;
            RuntimeHelpers.set(composer, setLocalMap, boxLocalMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositeKeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodes.setModifier;
            RuntimeHelpers.set(composer, setModifier, boxModifier);
            composer.startReplaceGroup(65892410);
            String imageUrl = category.banner;
            // The banner and gradient appear only when category.banner is non-null. Otherwise the
            // tile is just its solid color.
            if (imageUrl != null) {
                ContentScale crop = ContentScales.crop;
                Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
                // The gradient blends three stops: the full category color, the same color at 55%
                // alpha, and a fixed shade color. This keeps the text over the banner readable.
                Color[] gradientColors = new Color[3];
                AsyncImages.asyncImage(imageUrl, null, fillMaxSize, null, crop, 0.0F, composer, 1573296, 4024);
                long solid = GraphicsUtils.color(colorArgb);
                gradientColors[0] = new Color(solid);
                long faded = Color.withAlpha(GraphicsUtils.color(colorArgb), 0.55F);
                gradientColors[1] = new Color(faded);
                long shade = GraphicsUtils.color(1073741824);
                gradientColors[2] = new Color(shade);
                List list = CollectionsKt.listOf(gradientColors);
                long start = ComposeUtils.offset(0.0F, 0.0F);
                // Both ends share y = 0 and the end x is positive infinity, so the gradient runs
                // horizontally starting from the left edge.
                long end = ComposeUtils.offset(Float.POSITIVE_INFINITY, 0.0F);
                Boxes.box(androidx.compose.foundation.a_2.a(fillMaxSize, new LinearGradient(list, start, end, 0)), composer, 0);
            }
            composer.end(false);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The same padding value 20 is used for the corner radius above and the content inset
            // here.
            Modifier content = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c, padding);
            VerticalArrangement spaceBetween = Arrangement.spaceBetween;
            HorizontalAlignment start = Alignments.start;
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(spaceBetween, start, composer, 6);
            int columnKeyHash = composer.compoundKeyHash;
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Modifiers.materialize(composer, content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, setLocalMap, columnLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, columnModifier);
            FontFamily display = AppFonts.display;
            FontWeight bold = FontWeight.bold;
            long iconSize = ComposeUtils.sp(40);
            long white = Color.white;
            long iconLineHeight = ComposeUtils.sp(40);
            // The short name is white 40sp bold display text with a 40sp line height, which keeps
            // the block compact.
            Texts.text(category.shortName, null, white, iconSize, null, bold, display, 0L, null, null, iconLineHeight, 0, false, 0, 0, null,
                    null, composer, 200064, 6, 129938);
            // The name and count are grouped in an inner column at the top arrangement, so
            // spaceBetween treats them as a single bottom child.
            ColumnMeasurePolicy textPolicy = Columns.columnMeasurePolicy(Arrangement.top, start, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = Modifiers.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, setMeasurePolicy, textPolicy);
            RuntimeHelpers.set(composer, setLocalMap, textLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                CompositeKeyHashes.apply(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, setModifier, textModifier);
            long nameSize = ComposeUtils.sp(16);
            Texts.text(category.name, null, white, nameSize, null, bold, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 200064, 3072, 122834);
            // Concatenates the count with a Spanish suffix. For example, total 12 gives "12
            // juegos".
            String gameCount = category.total + " juegos";
            long countSize = ComposeUtils.sp(13);
            Texts.text(gameCount, null, Color.withAlpha(white, 0.85F), countSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 3456, 0, 131058);
            // The three ends close the inner text column, the padded column and the outer box, in
            // that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CategoryCardRestart(category, modifier, height, onClick, changed);
        }
    }

    /**
     * Stacks, 6 apart, a pressable GameCover, a bold 14sp title limited by the arguments 2 and 1,
     * and the console name in muted 12sp when present. When focusRequester is given, it is
     * attached to the cover so focus can be moved there.
     */
    public static final void GameCard(Game game, Modifier modifier, FocusRequester focusRequester, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(game, "j");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(10055556);
        int dirty;
        if ((changed & 6) == 0) {
            // As in GameCover, bit 3 of game's slot chooses between changed and changedInstance
            // for the comparison.
            dirty = (((changed & 8) == 0 ? composer.changed(game) : composer.changedInstance(game)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        int requesterDefault = defaults & 4;
        FocusRequester usedRequester;
        if (requesterDefault != 0) {
            dirty |= 0x180;
            usedRequester = focusRequester;
        } else if ((changed & 0x180) == 0) {
            usedRequester = focusRequester;
            dirty |= composer.changed(focusRequester) ? 256 : 128;
        } else {
            usedRequester = focusRequester;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skips when game, modifier, focusRequester and onClick all read as same: 2+16+128+1024 =
        // 1170.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier empty = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                usedModifier = empty;
            }
            // An omitted requester becomes null, which below means no focusRequester modifier is
            // attached.
            if (requesterDefault != 0) {
                usedRequester = null;
            }
            ColumnMeasurePolicy columnPolicy = Columns.columnMeasurePolicy(Arrangement.spacedBy(6), Alignments.start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = Modifiers.materialize(composer, usedModifier);
            NodeFactory constructor = UiNodes.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.set(composer, UiNodes.setMeasurePolicy, columnPolicy);
            RuntimeHelpers.set(composer, UiNodes.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodes.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CompositeKeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            RuntimeHelpers.set(composer, UiNodes.setModifier, materialized);
            // Trace: pressable gets defaults 7, so it uses rounded(14) and a 1.04 scale. GameCover
            // gets defaults 28 = 4+8+16, marking large, showTitle and label as omitted, so inside
            // GameCover large becomes false and showTitle true. The flag 8 | dirty & 0xe forwards
            // game's slot and sets the bit that selects changedInstance.
            GameCover(game, pressable(androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.c_2.b(empty, 1.0F), 0.75F)
                    .then(usedRequester != null ? FocusRequesterModifierKt.focusRequester(empty, usedRequester) : empty), null, 0.0F, onClick, 7),
                    false, false, null, composer, 8 | dirty & 0xe, 28);
            FontWeight bold = FontWeight.bold;
            long nameSize = ComposeUtils.sp(14);
            long primary = AppColors.primary;
            Texts.text(game.title, null, primary, nameSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    199680, 3120, 120786);
            composer.startReplaceGroup(1507682369);
            String subtitle = game.consoleName;
            // The subtitle row exists only when consoleName is non-null. The replace group keeps
            // the slots stable when that changes.
            if (subtitle != null) {
                long subtitleSize = ComposeUtils.sp(12);
                Texts.text(subtitle, null, AppColors.textMuted, subtitleSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, null, composer, 3072, 3120, 120818);
            }
            composer.end(false);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Copies of the resolved modifier and requester are captured so the restart block
            // reruns GameCard with the same values, defaults mask and changed bits (with bit 0
            // ORed in).
            Modifier restartModifier = usedModifier;
            FocusRequester restartRequester = usedRequester;
            scope.block = (Function2) (c, ch) -> {
                GameCard(game, restartModifier, restartRequester, onClick, (Composer) c, N.d_2.V(changed | 1), defaults);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws text in primary bold display font at size, with a line height of 1.1 × size. For
     * example, size 28 gives a 30.8 line height.
     */
    public static final void Headline(String text, float size, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "t");
        composer.startRestartGroup(-2142728433);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        // Skips when text (2), size (16) and modifier (128) read as same, with bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = EmptyModifier.INSTANCE;
            }
            FontFamily display = AppFonts.display;
            FontWeight bold = FontWeight.bold;
            long fontSize = ComposeUtils.textUnit(4294967296L, size);
            // dirty & 0xe forwards text's slot, and dirty >> 3 & 0x70 moves modifier's slot from
            // shift 7 to shift 4, Texts.text's second-parameter slot.
            Texts.text(text, usedModifier, AppColors.primary, fontSize, null, bold, display, 0L, null, null,
                    ComposeUtils.textUnit(4294967296L, 1.1F * size), 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30000 | dirty >> 3 & 0x70, 0, 129936);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new HeadlineRestart(text, size, usedModifier, changed, defaults);
        }
    }

    /**
     * Returns modifier combined, through Modifiers.composed, with a BorderedFocusModifier built
     * from the press scale, shape and onClick. Bit 1 of defaults (value 1) replaces shape with
     * rounded(14), and bit 2 (value 2) replaces scale with 1.04.
     */
    public static Modifier pressable(Modifier modifier, RoundedCornerShape shape, float scale, Function0 onClick, int defaults) {
        if ((defaults & 1) != 0) {
            shape = Shapes.rounded(14);
        }
        // Callers here pass 4, 6 or 7. Of those, only 6 and 7 set bit 2 and so override scale; the
        // value 4 leaves both shape and scale as passed.
        float pressedScale = (defaults & 2) != 0 ? 1.04F : scale;
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(shape, "forma");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The null checks run after defaults are applied, so an omitted shape has already been
        // replaced by rounded(14) before it is checked.
        return Modifiers.composed(modifier, new BorderedFocusModifier(pressedScale, shape, null, onClick));
    }
}
