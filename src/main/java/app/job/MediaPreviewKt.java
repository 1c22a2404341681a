/*
 * Draws photo and video preview tiles with Jetpack Compose, each sitting in a box that can show a
 * remove icon. mediaPreview is the entry point. It reads the Context from the composer, lowers
 * mediaType, and sends "photo" to imagePreview and everything else to videoPreview along with a
 * play action that opens the uri through MediaUtils. Both previews wrap their drawing in a q_2
 * lambda and hand it to mediaContainer, which lays out the box, runs the lambda and adds the
 * optional remove icon. Each composable packs per-argument bits into $dirty, skips its body only
 * when those bits and composer.r() allow it, and registers a restart lambda that calls it again
 * through a public *Restart forwarder and a private *Update method.
 */
package app.job;

import B1.g_2;

import E8.a_2;
import E8.q_2;

import F8.t_2;

import L3.f_2;

import M0.D_2;

import Q0.E1_2;
import Q0.M0_2;
import Q0.Y0_2;
import Q0.j_2;
import Q0.o1_2;
import Q0.r0_2;

import Q3.c_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.platform.P_2;

import c1.i_2;

import j1.v0_2;

import java.util.Locale;

import q8.M_2;

import sg.bravetor.getgo_oms_android.R;

import app.support.MediaUtils;

import x3.h_2;
import x3.r_2;

import z1.E_2;

/**
 * Holds only static members and, being abstract, is never instantiated directly.
 */
public abstract class MediaPreviewKt {
    // Image loader with an extra decoder registered in its components
    private static final r_2 buildImageLoader(Context context) {
        // Every call builds a fresh loader. videoPreview keeps the first one it gets in cached
        // state, so it is not rebuilt on each pass.
        r_2.a_2 builder = new r_2.a_2(context);
        h_2.a_2 builder2 = new h_2.a_2();
        builder2.g(new c_2.a_2());
        return builder.f(builder2.p()).c();
    }

    /**
     * The request depends only on context and uri, and each call creates a new one. videoPreview
     * asks for a new request only when its uri check fires.
     */
    private static final f_2 buildImageRequest(Context context, Uri uri) {
        return new f_2.a_2(context).c(uri).a();
    }

    /**
     * Public forwarder used by videoPreview's restart lambda. It hands every argument unchanged to
     * videoPreviewUpdate, which does not read restartFlags.
     */
    public static M_2 videoPreviewRestart(Uri uri, E8.l_2 onPlayClick, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        return videoPreviewUpdate(uri, onPlayClick, modifier, showRemove, onRemoveClick, iconSize, contentScale, changed2, defaultsInvalid, composer, restartFlags);
    }

    /**
     * Forwarder used by mediaPreview's restart lambda. The original changed2 and defaultsInvalid
     * pass through untouched.
     */
    public static M_2 mediaPreviewRestart(String mediaType, Uri uri, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        return mediaPreviewUpdate(mediaType, uri, modifier, showRemove, onRemoveClick, iconSize, contentScale, changed2, defaultsInvalid, composer, restartFlags);
    }

    /**
     * Forwarder used by imagePreview's restart lambda.
     */
    public static M_2 imagePreviewRestart(Object model, i_2 modifier, boolean showRemove, a_2 onRemoveClick, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        return imagePreviewUpdate(model, modifier, showRemove, onRemoveClick, contentScale, changed2, defaultsInvalid, composer, restartFlags);
    }

    /**
     * Forwarder used by mediaContainer's restart lambda. The same content lambda is passed back
     * each time.
     */
    public static M_2 mediaContainerRestart(i_2 modifier, boolean showRemove, a_2 onRemoveClick, q_2 content, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        return mediaContainerUpdate(modifier, showRemove, onRemoveClick, content, changed2, defaultsInvalid, composer, restartFlags);
    }

    /**
     * Play action for the video branch of mediaPreview. When uri is null it does nothing.
     */
    public static M_2 handlePlayClick(Context context, Uri uri) {
        return mediaPreview$lambda$8$lambda$7(context, uri);
    }

    /**
     * Image tile. It marks which arguments need checking, applies defaults, builds a lambda that
     * draws model inside the container's scope, and lets mediaContainer lay it out with the
     * optional remove icon. A null model still gets the container and, if showRemove is set, the
     * remove icon.
     */
    public static final void imagePreview(Object model, i_2 modifier, boolean showRemove, a_2 onRemoveClick, z1.h_2 contentScale, Q0.m_2 rememberedComposer, int changed2, int defaultsInvalid) {
        // Every argument owns a three-bit slot in $dirty, starting at bit 1: model at 6, modifier
        // at 48, showRemove at 384, onRemoveClick at 3072, contentScale at 24576. A slot already
        // set in changed2 is kept. Otherwise it gets 4 or 2 from the composer's check, or both
        // bits when the argument is defaulted.
        int $dirty = changed2;
        Q0.m_2 composer = rememberedComposer.o(-237266220);
        if ((defaultsInvalid & 1) != 0) {
            $dirty = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            $dirty = (composer.k(model) ? 4 : 2) | changed2;
        }
        // defaultsInvalid holds one bit for each argument in parameter order: 1 for model, 2 for
        // modifier, 4 for showRemove, 8 for onRemoveClick, 16 for contentScale.
        int defaultModifier = defaultsInvalid & 2;
        if (defaultModifier != 0) {
            $dirty |= 48;
        } else if ((changed2 & 48) == 0) {
            $dirty |= composer.R(modifier) ? 32 : 16;
        }
        int defaultShowMaskAndDelete = defaultsInvalid & 4;
        if (defaultShowMaskAndDelete != 0) {
            $dirty |= 384;
        } else if ((changed2 & 384) == 0) {
            $dirty |= composer.c(showRemove) ? 256 : 128;
        }
        int defaultOnRemoveClick = defaultsInvalid & 8;
        a_2 onRemoveClick2 = onRemoveClick;
        if (defaultOnRemoveClick != 0) {
            $dirty |= 3072;
        } else if ((changed2 & 3072) == 0) {
            $dirty |= composer.k(onRemoveClick) ? 2048 : 1024;
        }
        int defaultContentScale = defaultsInvalid & 16;
        z1.h_2 contentScale2 = contentScale;
        if (defaultContentScale != 0) {
            $dirty |= 24576;
        } else if ((changed2 & 24576) == 0) {
            $dirty |= composer.R(contentScale) ? 16384 : 8192;
        }
        i_2 modifier2;
        // 9362 is 2+16+128+1024+8192, the value 2 in each of the five slots. 9363 also masks bit
        // 0. The body is skipped only when every slot reads 2, bit 0 is clear and composer.r()
        // returns true. Any other pattern, such as model's slot reading 4, runs the body.
        if ((($dirty & 9363) != 9362) || !composer.r()) {
            // Defaults are applied only on the running path: i_2.c for the modifier, false for
            // showRemove, a cached no-op for onRemoveClick, and z1.h_2.a.b() for contentScale.
            modifier2 = defaultModifier != 0 ? i_2.c : modifier;
            showRemove = defaultShowMaskAndDelete != 0 ? false : showRemove;
            if (defaultOnRemoveClick != 0) {
                // Every composer.S here is closed by the composer.H two statements down on the
                // same path. Keep the pair together if this block moves.
                composer.S(-1817543884);
                Object cached = composer.f();
                // The no-op is stored the first time the cached slot holds the empty marker. After
                // that the same instance is read back, so the onRemoveClick passed down stays the
                // same object across passes.
                if (cached == Q0.m_2.a.a()) {
                    cached = (a_2) () -> noopImageClick();
                    composer.I(cached);
                }
                onRemoveClick2 = (a_2) cached;
                composer.H();
            }
            if (defaultContentScale != 0) {
                contentScale2 = z1.h_2.a.b();
            }
            // Each Q0.p.Q under this guard is paired with the Q0.p.P under the same guard at the
            // end of the running branch.
            if (Q0.p.H()) {
                Q0.p.Q(-237266220, $dirty, -1, "com.example.oms_android.component.ImagePreview (MediaPreview.kt:75)");
            }
            // Copied into a final local so the anonymous class below can capture it.
            final z1.h_2 scale = contentScale2;
            // The anonymous q_2's g casts its three arguments and forwards them to drawImage.
            // Y0.c_2.e receives it along with the key, true, the composer and 54.
            Y0.a_2 imageContent = Y0.c_2.e(192939704, true, new q_2() {
                public final void drawImage(u0.c_2 $this$MediaContainer, Q0.m_2 $composer, int $changed) {
                    t_2.f($this$MediaContainer, "$this$MediaContainer");
                    // The lambda's own slot for the scope: 4 or 2 from the composer's check unless
                    // the caller already set it. mediaContainer passes 6, so this check is then
                    // not made.
                    if (($changed & 6) == 0) {
                        $changed |= $composer.R($this$MediaContainer) ? 4 : 2;
                    }
                    // 19 covers bit 0 plus the scope slot's low bits, and 18 is the value 2 in
                    // slots 0 and 1. When the masked flags equal 18 and composer.r() is true,
                    // drawing is skipped for this pass.
                    if (($changed & 19) == 18 && $composer.r()) {
                        $composer.z();
                        return;
                    }
                    if (Q0.p.H()) {
                        Q0.p.Q(192939704, $changed, -1, "com.example.oms_android.component.ImagePreview.<anonymous> (MediaPreview.kt:81)");
                    }
                    Object obj = model;
                    // A null model draws nothing here. The container still lays out and may still
                    // show the remove icon.
                    if (obj != null) {
                        z1.h_2 scale2 = scale;
                        // The drawing call gets the model, the label "Image Preview", a modifier
                        // built from the container scope with i_2.c, and scale as its seventh
                        // argument. The trailing ints 48, 0 and 1976 are flag words for that call.
                        y3.t_2.a(obj, "Image Preview", $this$MediaContainer.a(i_2.c), null, null, null, scale2, 0.0f, null, 0, false, $composer, 48, 0, 1976);
                    }
                    if (Q0.p.H()) {
                        Q0.p.P();
                    }
                }

                @Override
                public Object g(Object scope, Object composerArg, Object changed) {
                    drawImage((u0.c_2) scope, (Q0.m_2) composerArg, ((Number) changed).intValue());
                    return M_2.a;
                }
            }, composer, 54);
            // Shifting by 3 moves modifier, showRemove and onRemoveClick from slots 1 to 3 down to
            // slots 0 to 2, matching mediaContainer's parameter order.
            int $dirtyShifted = $dirty >> 3;
            // The masks 14, 112 and 896 keep one slot each. 3072 fills the content slot with both
            // bits, the same pattern a defaulted argument gets, so mediaContainer does not run its
            // own check on content.
            mediaContainer(modifier2, showRemove, onRemoveClick2, imageContent, composer, ($dirtyShifted & 14) | 3072 | ($dirtyShifted & 112) | ($dirtyShifted & 896), 0);
            if (Q0.p.H()) {
                Q0.p.P();
            }
        } else {
            // On the skip path the arguments keep their passed values, so the restart lambda
            // captures them unchanged.
            composer.z();
            modifier2 = modifier;
        }
        // No restart lambda is registered when composer.v() returns null.
        Y0_2 it = composer.v();
        if (it == null) {
            return;
        }
        // Defaults are already applied to the captured values. defaultsInvalid is passed on
        // unchanged, though, so on restart the defaulted slots are filled again whatever was
        // captured.
        final i_2 it_imm = modifier2;
        final boolean it_imm2 = showRemove;
        final a_2 it_imm3 = onRemoveClick2;
        final z1.h_2 it_imm4 = contentScale2;
        // Re-run this call with the same arguments when the scope is invalidated
        it.a((nextComposer, restartFlags) -> imagePreviewRestart(model, it_imm, it_imm2, it_imm3, it_imm4, changed2, defaultsInvalid, (Q0.m_2) nextComposer, (Integer) restartFlags));
    }

    /**
     * Default onRemoveClick for imagePreview. It has no side effect.
     */
    private static final M_2 noopImageClick() {
        return M_2.a;
    }

    /**
     * Sets bit 0 of changed2 before M0_2.a. Bit 0 is the only bit by which the 9363 mask differs
     * from 9362.
     */
    private static final M_2 imagePreviewUpdate(Object model, i_2 modifier, boolean showRemove, a_2 onRemoveClick, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        imagePreview(model, modifier, showRemove, onRemoveClick, contentScale, composer, M0_2.a(changed2 | 1), defaultsInvalid);
        return M_2.a;
    }

    /**
     * Box that lays out content and, when showRemove is true, a 24-unit remove icon whose click
     * calls onRemoveClick. Both preview functions call this with content pre-flagged in slot 3.
     */
    private static final void mediaContainer(i_2 modifier, boolean showRemove, a_2 onRemoveClick, q_2 content, Q0.m_2 rememberedComposer, int changed2, int defaultsInvalid) {
        int $dirty = changed2;
        Q0.m_2 composer = rememberedComposer.o(1089284265);
        // defaultsInvalid bits: 1 for modifier, 2 for showRemove, 4 for onRemoveClick, 8 for
        // content. $dirty slots sit at 6, 48, 384 and 3072.
        int defaultModifier = defaultsInvalid & 1;
        i_2 modifier2 = modifier;
        if (defaultModifier != 0) {
            $dirty = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            $dirty = (composer.R(modifier) ? 4 : 2) | changed2;
        }
        int defaultShowRemove = defaultsInvalid & 2;
        if (defaultShowRemove != 0) {
            $dirty |= 48;
        } else if ((changed2 & 48) == 0) {
            $dirty |= composer.c(showRemove) ? 32 : 16;
        }
        int defaultOnRemoveClick = defaultsInvalid & 4;
        a_2 onRemoveClick2 = onRemoveClick;
        if (defaultOnRemoveClick != 0) {
            $dirty |= 384;
        } else if ((changed2 & 384) == 0) {
            $dirty |= composer.k(onRemoveClick) ? 256 : 128;
        }
        if ((defaultsInvalid & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed2 & 3072) == 0) {
            $dirty |= composer.k(content) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the value 2 in all four slots. With bit 0 in the 1171 mask, the
        // body is skipped only when every slot reads 2, bit 0 is clear and composer.r() is true.
        if (($dirty & 1171) != 1170 || !composer.r()) {
            if (defaultModifier != 0) {
                modifier2 = i_2.c;
            }
            if (defaultShowRemove != 0) {
                showRemove = false;
            }
            if (defaultOnRemoveClick != 0) {
                composer.S(-1020010524);
                Object cached = composer.f();
                if (cached == Q0.m_2.a.a()) {
                    // Same caching as imagePreview's default. The no-op instance is created once
                    // per position and then reused.
                    cached = (a_2) () -> mediaContainer$lambda$2();
                    composer.I(cached);
                }
                onRemoveClick2 = (a_2) cached;
                composer.H();
            }
            if (Q0.p.H()) {
                Q0.p.Q(1089284265, $dirty, -1, "com.example.oms_android.component.MediaContainer (MediaPreview.kt:150)");
            }
            // Box layout node holding the content and the optional remove icon
            c1.c_2.a_2 alignment = c1.c_2.a;
            // The measure policy comes from alignment.o() with false. The same alignment object
            // later positions the remove icon through alignment.n().
            E_2 measurePolicy = d_2.h(alignment.o(), false);
            int compositeKeyHash = j_2.a(composer, 0);
            Q0.y_2 localMap = composer.E();
            i_2 modifierMaterialized = c1.h_2.e(composer, modifier2);
            g_2.a_2 nodeCompanion = g_2.a_5;
            a_2 factory = nodeCompanion.a();
            if (composer.s() == null) {
                j_2.c();
            }
            // composer.q() here and composer.P() after the icon bracket the node. The content call
            // and the icon must stay between them.
            composer.q();
            if (composer.l()) {
                composer.L(factory);
            } else {
                composer.G();
            }
            Q0.m_2 composer$iv = E1_2.a(composer);
            E1_2.b(composer$iv, measurePolicy, nodeCompanion.c());
            E1_2.b(composer$iv, localMap, nodeCompanion.e());
            E8.p setCompositeKeyHash = nodeCompanion.b();
            // The hash is written only when composer.l() is true or the stored value differs under
            // t_2.b, so an unchanged hash is not set again.
            if (composer$iv.l() || !t_2.b(composer$iv.f(), compositeKeyHash)) {
                composer$iv.I(compositeKeyHash);
                composer$iv.T(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(composer$iv, modifierMaterialized, nodeCompanion.d());
            // One shared scope instance is handed to content and also used to place the remove
            // icon.
            u0.c_2 $this$MediaContainer = androidx.compose.foundation.layout.f_2.a;
            // The content slot's bits (3072) shifted right by 6 land in slot 1 (48) of the
            // lambda's flags, masked by 112. The 6 fills the scope slot so the lambda does not
            // check it.
            content.g($this$MediaContainer, composer, (($dirty >> 6) & 112) | 6);
            // This group is opened whether or not showRemove is set and closed by the composer.H
            // after the if, which keeps S and H balanced on both paths.
            composer.S(1921068773);
            if (showRemove) {
                o1.c_2 icon = E1.c_2.c(R.drawable.ic_delete_report_photo, composer, 6);
                // The icon modifier aligns within the box using alignment.n() and is sized with
                // V1.h_2.n(24).
                i_2 modifier3 = androidx.compose.foundation.layout.p.n($this$MediaContainer.b(i_2.c, alignment.n()), V1.h_2.n(24));
                composer.S(1921079092);
                // Slot 2 reads 256 only when the composer's check on onRemoveClick returned true.
                // It reads 128 for the other result and 384 when defaulted. In the last two cases
                // the cached wrapper is reused unless the slot is empty.
                boolean onRemoveChanged = ($dirty & 896) == 256;
                Object cached = composer.f();
                if (onRemoveChanged || cached == Q0.m_2.a.a()) {
                    final a_2 onRemoveClick3 = onRemoveClick2;
                    // The wrapper captures the onRemoveClick in effect when it was built. It is
                    // rebuilt only under the condition above.
                    cached = (a_2) () -> mediaContainer$lambda$3(onRemoveClick3);
                    composer.I(cached);
                }
                a_2 onClick = (a_2) cached;
                composer.H();
                // Draws the remove icon labelled "Remove Image" with tint v0_2.b.e(). onClick is
                // attached through d_2.d on modifier3.
                D_2.a(icon, "Remove Image", androidx.compose.foundation.d_2.d(modifier3, false, null, null, onClick, 7, null), v0_2.b.e(), composer, 3120, 0);
            }
            composer.H();
            composer.P();
            if (Q0.p.H()) {
                Q0.p.P();
            }
        } else {
            // When skipped, none of the box's children are emitted again on this pass.
            composer.z();
        }
        Y0_2 it = composer.v();
        if (it == null) {
            return;
        }
        final i_2 it_imm = modifier2;
        final boolean it_imm2 = showRemove;
        final a_2 it_imm3 = onRemoveClick2;
        // content is captured as passed. The other three values carry their applied defaults.
        it.a((nextComposer, restartFlags) -> mediaContainerRestart(it_imm, it_imm2, it_imm3, content, changed2, defaultsInvalid, (Q0.m_2) nextComposer, (Integer) restartFlags));
    }

    private static final M_2 mediaContainer$lambda$2() {
        return M_2.a;
    }

    /**
     * Invokes whichever onRemoveClick was captured when this wrapper was created.
     */
    private static final M_2 mediaContainer$lambda$3(a_2 onRemoveClick) {
        onRemoveClick.invoke();
        return M_2.a;
    }

    private static final M_2 mediaContainerUpdate(i_2 modifier, boolean showRemove, a_2 onRemoveClick, q_2 content, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        mediaContainer(modifier, showRemove, onRemoveClick, content, composer, M0_2.a(changed2 | 1), defaultsInvalid);
        return M_2.a;
    }

    /**
     * Entry point. It resolves defaults, then picks imagePreview or videoPreview from mediaType
     * and maps its own $dirty slots onto the chosen callee's parameter order.
     */
    public static final void mediaPreview(String mediaType, Uri uri, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, Q0.m_2 rememberedComposer, int changed2, int defaultsInvalid) {
        int $dirty = changed2;
        t_2.f(mediaType, "mediaType");
        Q0.m_2 composer = rememberedComposer.o(997540207);
        // Seven slots: mediaType 6, uri 48, modifier 384, showRemove 3072, onRemoveClick 24576,
        // iconSize 196608, contentScale 1572864. The defaultsInvalid bits run from 1 to 64 in the
        // same order.
        if ((defaultsInvalid & 1) != 0) {
            $dirty = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            $dirty = (composer.R(mediaType) ? 4 : 2) | changed2;
        }
        if ((defaultsInvalid & 2) != 0) {
            $dirty |= 48;
        } else if ((changed2 & 48) == 0) {
            $dirty |= composer.k(uri) ? 32 : 16;
        }
        int defaultModifier = defaultsInvalid & 4;
        i_2 modifier2 = modifier;
        if (defaultModifier != 0) {
            $dirty |= 384;
        } else if ((changed2 & 384) == 0) {
            $dirty |= composer.R(modifier) ? 256 : 128;
        }
        int defaultShowMaskAndDelete = defaultsInvalid & 8;
        if (defaultShowMaskAndDelete != 0) {
            $dirty |= 3072;
        } else if ((changed2 & 3072) == 0) {
            $dirty |= composer.c(showRemove) ? 2048 : 1024;
        }
        int defaultOnRemoveClick = defaultsInvalid & 16;
        a_2 onRemoveClick2 = onRemoveClick;
        if (defaultOnRemoveClick != 0) {
            $dirty |= 24576;
        } else if ((changed2 & 24576) == 0) {
            $dirty |= composer.k(onRemoveClick) ? 16384 : 8192;
        }
        int defaultIconSize = defaultsInvalid & 32;
        if (defaultIconSize != 0) {
            $dirty |= 196608;
        } else if ((196608 & changed2) == 0) {
            $dirty |= composer.h(iconSize) ? 131072 : 65536;
        }
        int defaultContentScale = defaultsInvalid & 64;
        z1.h_2 contentScale2 = contentScale;
        if (defaultContentScale != 0) {
            $dirty |= 1572864;
        } else if ((1572864 & changed2) == 0) {
            $dirty |= composer.R(contentScale) ? 1048576 : 524288;
        }
        // 599186 is 9362 + 65536 + 524288, the value 2 in all seven slots. Together with bit 0 in
        // the 599187 mask, skipping needs every slot at 2, bit 0 clear and composer.r() true.
        if ((($dirty & 599187) != 599186) || !composer.r()) {
            if (defaultModifier != 0) {
                modifier2 = i_2.c;
            }
            if (defaultShowMaskAndDelete != 0) {
                showRemove = false;
            }
            if (defaultOnRemoveClick != 0) {
                composer.S(381781067);
                Object cached = composer.f();
                if (cached == Q0.m_2.a.a()) {
                    cached = (a_2) () -> mediaPreview$lambda$6();
                    composer.I(cached);
                }
                onRemoveClick2 = (a_2) cached;
                composer.H();
            }
            if (defaultIconSize != 0) {
                // The default of 64 only matters on the video branch. imagePreview takes no icon
                // size.
                iconSize = 64;
            }
            if (defaultContentScale != 0) {
                contentScale2 = z1.h_2.a.b();
            }
            if (Q0.p.H()) {
                Q0.p.Q(997540207, $dirty, -1, "com.example.oms_android.component.MediaPreview (MediaPreview.kt:42)");
            }
            final Context context = (Context) composer.C(P_2.g());
            // Locale.ROOT keeps the lowering independent of the device locale, so "PHOTO" and
            // "Photo" both become "photo". Every value other than "photo" takes the video branch.
            String lowerCase = mediaType.toLowerCase(Locale.ROOT);
            t_2.e(lowerCase, "toLowerCase(...)");
            if (t_2.b(lowerCase, "photo")) {
                composer.S(-1049513163);
                // >>3 moves uri, modifier, showRemove and onRemoveClick into slots 0 to 3, masked
                // by 8190. >>6 moves contentScale's slot (1572864) to 24576, masked by 57344,
                // which is imagePreview's slot 4.
                imagePreview(uri, modifier2, showRemove, onRemoveClick2, contentScale2, composer, (($dirty >> 3) & 8190) | (($dirty >> 6) & 57344), 0);
                composer.H();
            } else {
                composer.S(-1049277563);
                composer.S(381796374);
                // The play lambda is rebuilt when the composer's check on context returns true or
                // the cache holds the empty marker. Otherwise the stored instance is reused.
                boolean changed$iv = composer.k(context);
                Object cached = composer.f();
                if (changed$iv || cached == Q0.m_2.a.a()) {
                    cached = (E8.l_2) playedUri -> handlePlayClick(context, (Uri) playedUri);
                    composer.I(cached);
                }
                E8.l_2 onPlayClick = (E8.l_2) cached;
                composer.H();
                // uri shifts into slot 0. Slot 1 stays zero, so videoPreview checks onPlayClick
                // itself. The other five slots already sit at the positions videoPreview uses and
                // are kept by plain masks.
                videoPreview(uri, onPlayClick, modifier2, showRemove, onRemoveClick2, iconSize, contentScale2, composer, (($dirty >> 3) & 14) | ($dirty & 896) | ($dirty & 7168) | ($dirty & 57344) | (458752 & $dirty) | ($dirty & 3670016), 0);
                composer.H();
            }
            if (Q0.p.H()) {
                Q0.p.P();
            }
        } else {
            composer.z();
        }
        Y0_2 it = composer.v();
        if (it == null) {
            return;
        }
        final Uri uri_imm = uri;
        final i_2 it_imm = modifier2;
        final boolean it_imm2 = showRemove;
        final a_2 it_imm3 = onRemoveClick2;
        final int it_imm4 = iconSize;
        final z1.h_2 it_imm5 = contentScale2;
        // mediaType and the defaultsInvalid bits are re-sent as given, so the branch choice and
        // the defaults are worked out again on restart.
        it.a((nextComposer, restartFlags) -> mediaPreviewRestart(mediaType, uri_imm, it_imm, it_imm2, it_imm3, it_imm4, it_imm5, changed2, defaultsInvalid, (Q0.m_2) nextComposer, (Integer) restartFlags));
    }

    private static final M_2 mediaPreview$lambda$6() {
        return M_2.a;
    }

    /**
     * A null uri leaves the play tap without effect.
     */
    private static final M_2 mediaPreview$lambda$8$lambda$7(Context $context, Uri uri) {
        if (uri != null) {
            MediaUtils.openVideo($context, uri);
        }
        return M_2.a;
    }

    private static final M_2 mediaPreviewUpdate(String mediaType, Uri uri, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        mediaPreview(mediaType, uri, modifier, showRemove, onRemoveClick, iconSize, contentScale, composer, M0_2.a(changed2 | 1), defaultsInvalid);
        return M_2.a;
    }

    /**
     * Video tile. When uri is non-null it draws a thumbnail using a cached request and loader. It
     * always draws a play icon of iconSize whose tap calls onPlayClick with uri, and
     * mediaContainer lays these out with the optional remove icon.
     */
    public static final void videoPreview(Uri uri, E8.l_2 onPlayClick, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, Q0.m_2 rememberedComposer, int changed2, int defaultsInvalid) {
        int $dirty = changed2;
        t_2.f(onPlayClick, "onPlayClick");
        Q0.m_2 composer = rememberedComposer.o(-772507350);
        // The slots and defaultsInvalid bits follow mediaPreview's layout, with onPlayClick in
        // slot 1 (48) in place of mediaType.
        if ((defaultsInvalid & 1) != 0) {
            $dirty = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            $dirty = (composer.k(uri) ? 4 : 2) | changed2;
        }
        if ((defaultsInvalid & 2) != 0) {
            $dirty |= 48;
        } else if ((changed2 & 48) == 0) {
            $dirty |= composer.k(onPlayClick) ? 32 : 16;
        }
        int defaultModifier = defaultsInvalid & 4;
        i_2 modifier2 = modifier;
        if (defaultModifier != 0) {
            $dirty |= 384;
        } else if ((changed2 & 384) == 0) {
            $dirty |= composer.R(modifier) ? 256 : 128;
        }
        int defaultShowMaskAndDelete = defaultsInvalid & 8;
        if (defaultShowMaskAndDelete != 0) {
            $dirty |= 3072;
        } else if ((changed2 & 3072) == 0) {
            $dirty |= composer.c(showRemove) ? 2048 : 1024;
        }
        int defaultOnRemoveClick = defaultsInvalid & 16;
        a_2 onRemoveClick2 = onRemoveClick;
        if (defaultOnRemoveClick != 0) {
            $dirty |= 24576;
        } else if ((changed2 & 24576) == 0) {
            $dirty |= composer.k(onRemoveClick) ? 16384 : 8192;
        }
        int defaultIconSize = defaultsInvalid & 32;
        if (defaultIconSize != 0) {
            $dirty |= 196608;
        } else if ((196608 & changed2) == 0) {
            $dirty |= composer.h(iconSize) ? 131072 : 65536;
        }
        int defaultContentScale = defaultsInvalid & 64;
        z1.h_2 contentScale2 = contentScale;
        if (defaultContentScale != 0) {
            $dirty |= 1572864;
        } else if ((1572864 & changed2) == 0) {
            $dirty |= composer.R(contentScale) ? 1048576 : 524288;
        }
        // Same 599186 check as mediaPreview, over this function's seven slots.
        if ((($dirty & 599187) != 599186) || !composer.r()) {
            modifier2 = defaultModifier != 0 ? i_2.c : modifier2;
            if (defaultShowMaskAndDelete != 0) {
                showRemove = false;
            }
            if (defaultOnRemoveClick != 0) {
                composer.S(-905187756);
                Object cached = composer.f();
                if (cached == Q0.m_2.a.a()) {
                    cached = (a_2) () -> videoPreview$lambda$9();
                    composer.I(cached);
                }
                onRemoveClick2 = (a_2) cached;
                composer.H();
            }
            if (defaultIconSize != 0) {
                iconSize = 64;
            }
            if (defaultContentScale != 0) {
                contentScale2 = z1.h_2.a.b();
            }
            if (Q0.p.H()) {
                Q0.p.Q(-772507350, $dirty, -1, "com.example.oms_android.component.VideoPreview (MediaPreview.kt:104)");
            }
            // size and scale are final copies captured by the anonymous class. size is used for
            // the play icon.
            final int size = iconSize;
            final z1.h_2 scale = contentScale2;
            Y0.a_2 videoContent = Y0.c_2.e(-110344690, true, new q_2() {
                private static final f_2 drawVideo$lambda$0(r0_2 mutableStateValue) {
                    return (f_2) mutableStateValue.getValue();
                }

                private static final r_2 drawVideo$lambda$1(r0_2 mutableStateValue) {
                    return (r_2) mutableStateValue.getValue();
                }

                private static final M_2 drawVideo$lambda$3(E8.l_2 onPlayClick_, Uri uri) {
                    onPlayClick_.invoke(uri);
                    return M_2.a;
                }

                public final void drawVideo(u0.c_2 $this$MediaContainer, Q0.m_2 $composer, int $changed) {
                    t_2.f($this$MediaContainer, "$this$MediaContainer");
                    if (($changed & 6) == 0) {
                        $changed |= $composer.R($this$MediaContainer) ? 4 : 2;
                    }
                    if (($changed & 19) == 18 && $composer.r()) {
                        $composer.z();
                        return;
                    }
                    if (Q0.p.H()) {
                        Q0.p.Q(-110344690, $changed, -1, "com.example.oms_android.component.VideoPreview.<anonymous> (MediaPreview.kt:110)");
                    }
                    // When uri is null the thumbnail is not drawn, but the play icon below is
                    // still added and its tap passes null to onPlayClick.
                    Uri uri2 = uri;
                    $composer.S(-1011796473);
                    if (uri2 != null) {
                        z1.h_2 scale2 = scale;
                        Uri uri3 = uri;
                        Context context = (Context) $composer.C(P_2.g());
                        $composer.S(1968234757);
                        // The request is built when the uri reports a change or the cached value is
                        // the empty marker, and the loader only on the empty marker. After that they
                        // are read back from the cached state.
                        boolean uriChanged = $composer.k(uri3);
                        Object $changed$iv = $composer.f();
                        Q0.m_2.a_2 companion = Q0.m_2.a;
                        if (uriChanged || $changed$iv == companion.a()) {
                            // The request is wrapped by o1_2.f and stored in the slot.
                            // drawVideo$lambda$0 reads it back with getValue and casts it to f_2.
                            $changed$iv = o1_2.f(MediaPreviewKt.provideImageRequest(context, uri3), null, 2, null);
                            $composer.I($changed$iv);
                        }
                        r0_2 imageRequest$delegate = (r0_2) $changed$iv;
                        $composer.H();
                        $composer.S(1968242855);
                        Object $changed$iv2 = $composer.f();
                        // The loader is created only when this slot is empty, so a later change of
                        // uri or context does not replace it.
                        if ($changed$iv2 == companion.a()) {
                            $changed$iv2 = o1_2.f(MediaPreviewKt.provideImageLoader(context), null, 2, null);
                            $composer.I($changed$iv2);
                        }
                        r0_2 imageLoader$delegate = (r0_2) $changed$iv2;
                        $composer.H();
                        // The thumbnail call gets the request, the label "Video Preview", the
                        // loader, a modifier from the container scope, and scale as its eighth
                        // argument.
                        y3.d_2.d(drawVideo$lambda$0(imageRequest$delegate), "Video Preview", drawVideo$lambda$1(imageLoader$delegate), $this$MediaContainer.a(i_2.c), null, null, null, scale2, 0.0f, null, 0, false, $composer, 48, 0, 3952);
                        M_2 unit = M_2.a;
                    }
                    $composer.H();
                    // The play icon uses R.drawable.jp_txt with size applied through
                    // V1.h_2.n(size), and is positioned in the scope with c1.c_2.a.e().
                    o1.c_2 painter = E1.c_2.c(R.drawable.jp_txt, $composer, 6);
                    long colorFilter = v0_2.b.e();
                    i_2 modifier3 = $this$MediaContainer.b(androidx.compose.foundation.layout.p.n(i_2.c, V1.h_2.n(size)), c1.c_2.a.e());
                    $composer.S(-1011765275);
                    // The non-short-circuit | makes both composer checks run on every pass. The
                    // click wrapper is rebuilt if either returns true or the slot is empty.
                    boolean changed$iv3 = $composer.R(onPlayClick) | $composer.k(uri);
                    E8.l_2 oneArgAction = onPlayClick;
                    Uri uri4 = uri;
                    Object $changed$iv3 = $composer.f();
                    if (changed$iv3 || $changed$iv3 == Q0.m_2.a.a()) {
                        // The zero-argument wrapper turns the one-argument onPlayClick into a
                        // click handler bound to the current uri.
                        $changed$iv3 = (a_2) () -> drawVideo$lambda$3(oneArgAction, uri4);
                        $composer.I($changed$iv3);
                    }
                    a_2 noArgAction2 = (a_2) $changed$iv3;
                    $composer.H();
                    D_2.a(painter, "Play Icon", androidx.compose.foundation.d_2.d(modifier3, false, null, null, noArgAction2, 7, null), colorFilter, $composer, 3120, 0);
                    if (Q0.p.H()) {
                        Q0.p.P();
                    }
                }

                @Override
                public Object g(Object scope, Object composerArg, Object changed) {
                    drawVideo((u0.c_2) scope, (Q0.m_2) composerArg, ((Number) changed).intValue());
                    return M_2.a;
                }
            }, composer, 54);
            // Shifting by 6 moves modifier, showRemove and onRemoveClick from slots 2 to 4 into
            // mediaContainer's slots 0 to 2. 3072 again pre-fills the content slot.
            int $dirtyShifted = $dirty >> 6;
            mediaContainer(modifier2, showRemove, onRemoveClick2, videoContent, composer, ($dirtyShifted & 14) | 3072 | ($dirtyShifted & 112) | ($dirtyShifted & 896), 0);
            if (Q0.p.H()) {
                Q0.p.P();
            }
        } else {
            composer.z();
        }
        Y0_2 it = composer.v();
        if (it == null) {
            return;
        }
        final Uri uri_imm = uri;
        final E8.l_2 it_imm = onPlayClick;
        final i_2 it_imm2 = modifier2;
        final boolean it_imm3 = showRemove;
        final a_2 it_imm4 = onRemoveClick2;
        final int it_imm5 = iconSize;
        final z1.h_2 it_imm6 = contentScale2;
        // All seven captured values feed videoPreviewRestart with the original changed2 and
        // defaultsInvalid.
        it.a((nextComposer, restartFlags) -> videoPreviewRestart(uri_imm, it_imm, it_imm2, it_imm3, it_imm4, it_imm5, it_imm6, changed2, defaultsInvalid, (Q0.m_2) nextComposer, (Integer) restartFlags));
    }

    private static final M_2 videoPreview$lambda$9() {
        return M_2.a;
    }

    /**
     * Same bit 0 step as the other Update methods before calling videoPreview again.
     */
    private static final M_2 videoPreviewUpdate(Uri uri, E8.l_2 onPlayClick, i_2 modifier, boolean showRemove, a_2 onRemoveClick, int iconSize, z1.h_2 contentScale, int changed2, int defaultsInvalid, Q0.m_2 composer, int restartFlags) {
        videoPreview(uri, onPlayClick, modifier, showRemove, onRemoveClick, iconSize, contentScale, composer, M0_2.a(changed2 | 1), defaultsInvalid);
        return M_2.a;
    }

    /**
     * Public so the anonymous drawing class can reach the private builder.
     */
    public static final r_2 provideImageLoader(Context context) {
        return buildImageLoader(context);
    }

    /**
     * Public counterpart of buildImageRequest, called from the anonymous drawing class.
     */
    public static final f_2 provideImageRequest(Context context, Uri uri) {
        return buildImageRequest(context, uri);
    }

    /*
     * mediaPreview for callers that hold the real Compose and Kotlin types (the photo grid, the Kotlin
     * entry): the same objects as above under this file's names.
     */
    public static final void mediaPreview(String mediaType, Uri uri, androidx.compose.ui.Modifier modifier, boolean showRemove,
            kotlin.jvm.functions.Function0 onRemoveClick, int iconSize, androidx.compose.ui.layout.ContentScale contentScale,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Each argument is cast to this file's type and passed on unchanged. An object of any
        // other type would fail the cast with ClassCastException.
        mediaPreview(mediaType, uri, (i_2) modifier, showRemove, (a_2) onRemoveClick, iconSize, (z1.h_2) contentScale,
                (Q0.m_2) composer, changed, defaults);
    }
}
