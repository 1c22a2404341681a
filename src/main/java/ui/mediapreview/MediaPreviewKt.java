/*
 * Builds the media preview screen. MediaPreviewScreen lays out X_2.a with a top bar, holding a
 * title and BackButtonContent, and a body that turns a possibly null MediaItemModel into a Uri, a
 * type and a caption. The body forwards these through showMediaPreviewContent to
 * MediaPreviewContent, which stacks either a video or an image preview above the caption in a
 * scrollable column. Both composables fold their arguments into a dirty bit field and skip work
 * when every slot reports no change. Each also registers a lambda that calls it again with the
 * same arguments and defaults.
 */
package ui.mediapreview;

import E8.l_2;
import E8.q_2;

import F8.t_2;

import I1.O_2;

import M0.F_2;
import M0.X_2;
import M0.w0_2;

import Q0.E1_2;
import Q0.M0_2;
import Q0.Y0_2;
import Q0.j_2;
import Q0.m_2;
import Q0.p;
import Q0.y_2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.platform.P_2;

import c1.i_2;

import java.util.Locale;


import q8.M_2;

import sg.bravetor.getgo_oms_android.model.MediaItemModel;

import app.support.MediaUtils;

import u0.A_2;
import u0.T_2;
import u0.g_2;

import z1.E_2;

public abstract class MediaPreviewKt {

    public static final void MediaPreviewScreen(MediaItemModel mediaItem, E8.a_2 onBackClick, i_2 modifier, m_2 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed;
        // Only onBackClick is checked; mediaItem may be null and is handled field by field in the
        // body.
        t_2.f(onBackClick, "onBackClick");
        m_2 group = composer.o(814122789);
        // Each argument owns a slot in dirty: mediaItem uses bits 1-2 (values 2/4), onBackClick
        // bits 4-5 (16/32), and modifier bits 7-8 (128/256). A defaulted argument sets both bits
        // of its slot. Otherwise, unless the caller already filled the slot, the comparison picks
        // the higher value when it returns true.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // Bit 3 of changed selects which comparison is made on mediaItem: R when the bit is
            // clear, k when it is set.
            dirty = (((changed & 8) == 0 ? group.R(mediaItem) : group.k(mediaItem)) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.k(onBackClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        i_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= group.R(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        // Skips only when every slot has its lower bit set: unchanged values give 2|16|128 = 146.
        // If mediaItem yields 4 instead, the masked value is 16|128 = 144 and the body runs.
        if ((dirty & 0x93) == 146 && group.r()) {
            group.z();
        } else {
            if (modifierDefault != 0) {
                // A defaulted modifier is replaced by i_2.c only here, on the composing path, so
                // the value passed in for it is ignored.
                resolvedModifier = i_2.c;
            }
            if (p.H()) {
                p.Q(814122789, dirty, -1, "sg.bravetor.getgo_oms_android.issue_reporting.mediapreview.MediaPreviewScreen (MediaPreviewScreen.kt:37)");
            }
            // The Context is read once here and captured by the content lambda, where it feeds the
            // remembered open-video callback.
            Context context = (Context) group.C(P_2.g());
            X_2.a(androidx.compose.foundation.layout.p.e(resolvedModifier, 0.0F, 1, null), Y0.c_2.e(1868288993, true, new E8.p() {

                public final void topBar(m_2 scopeComposer, int scopeChanged) {
                    if ((scopeChanged & 3) != 2 || !scopeComposer.r()) {
                        if (p.H()) {
                            p.Q(1868288993, scopeChanged, -1, "sg.bravetor.getgo_oms_android.issue_reporting.mediapreview.MediaPreviewScreen.<anonymous> (MediaPreviewScreen.kt:42)");
                        }
                        M0.a_2.e(MediaPreviewLambdas.INSTANCE.title(), null, Y0.c_2.e(-554821337, true, new BackButtonContent(onBackClick), scopeComposer, 54), null, 0.0F, null, null, null, scopeComposer, 390, 250);
                        if (p.H()) {
                            p.P();
                            return;
                        }
                        return;
                    }
                    scopeComposer.z();
                }

                @Override
                public Object l(Object o, Object o1) {
                    topBar((m_2) o, ((Number) o1).intValue());
                    return M_2.a;
                }
            }, group, 54), null, null, null, 0, 0L, 0L, null, Y0.c_2.e(2144154422, true, new q_2() {

                // A null uri is ignored, so the callback never calls MediaUtils.openVideo with
                // null.
                private static M_2 openMediaIfPresent(Context openerContext, Uri uri) {
                    if (uri != null) {
                        MediaUtils.openVideo(openerContext, uri);
                    }
                    return M_2.a;
                }

                public final void content(A_2 it, m_2 scopeComposer, int scopeChanged) {
                    t_2.f(it, "it");
                    // it takes slot bits 1-2. With mask 0x13 the body is skipped only when bits 1
                    // and 4 are set, bit 0 is clear and r() is true, for example 2|16 = 18.
                    if ((scopeChanged & 6) == 0) {
                        scopeChanged |= scopeComposer.R(it) ? 4 : 2;
                    }
                    if ((scopeChanged & 0x13) != 18 || !scopeComposer.r()) {
                        if (p.H()) {
                            p.Q(2144154422, scopeChanged, -1, "sg.bravetor.getgo_oms_android.issue_reporting.mediapreview.MediaPreviewScreen.<anonymous> (MediaPreviewScreen.kt:56)");
                        }
                        // The A_2 value it is applied to the modifier handed on to the content, so
                        // the body's layout depends on what X_2.a supplies.
                        i_2 paddedModifier = androidx.compose.foundation.layout.m_2.h(T_2.b(i_2.c), it);
                        MediaItemModel urlItem = mediaItem;
                        String caption = null;
                        String url;
                        if (urlItem != null) {
                            url = urlItem.getUrl();
                        } else {
                            url = null;
                        }
                        // A null mediaItem and a null url both become an empty string before
                        // Uri.parse, so parse is never given null.
                        Uri uri = Uri.parse(url == null ? "" : url);
                        t_2.e(uri, "parse(...)");
                        MediaItemModel typeItem = mediaItem;
                        String type;
                        if (typeItem != null) {
                            type = typeItem.getType();
                        } else {
                            type = null;
                        }
                        // The type and the caption likewise collapse to empty strings;
                        // MediaPreviewContent calls toLowerCase on mediaType, which would throw on
                        // null.
                        if (type == null) {
                            type = "";
                        }
                        MediaItemModel captionItem = mediaItem;
                        if (captionItem != null) {
                            caption = captionItem.getCaption();
                        }
                        String captionText = caption == null ? "" : caption;
                        scopeComposer.S(109243701);
                        boolean contextChanged = scopeComposer.k(context);
                        Context openerContext = context;
                        // Reuses the remembered callback unless the context changed.
                        Object remembered = scopeComposer.f();
                        if (contextChanged || remembered == m_2.a.a()) {
                            remembered = (l_2) target -> openMediaIfPresent(openerContext, (Uri) target);
                            scopeComposer.I(remembered);
                        }
                        l_2 onOpenVideo = (l_2) remembered;
                        scopeComposer.H();
                        // Defaults are 0, so every argument, including the padded modifier, is
                        // taken exactly as given.
                        MediaPreviewKt.showMediaPreviewContent(uri, type, captionText, onOpenVideo, paddedModifier, scopeComposer, 0, 0);
                        if (p.H()) {
                            p.P();
                            return;
                        }
                        return;
                    }
                    scopeComposer.z();
                }

                @Override
                public Object g(Object o, Object o1, Object o2) {
                    content((A_2) o, (m_2) o1, ((Number) o2).intValue());
                    return M_2.a;
                }
            }, group, 54), group, 805306416, 508);
            if (p.H()) {
                p.P();
            }
        }
        Y0_2 recomposeScope = group.v();
        if (recomposeScope != null) {
            i_2 finalModifier = resolvedModifier;
            // The re-entry lambda reuses the original changed and defaults. With defaults & 4
            // still set, a defaulted modifier is reset to i_2.c again on the next pass.
            recomposeScope.a((nextComposer, flags) -> recomposeMediaPreviewScreen(mediaItem, onBackClick, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) flags));
        }
    }

    private static final M_2 recomposeMediaPreviewScreen(MediaItemModel mediaItem, E8.a_2 onBackClick, i_2 modifier, int changed, int defaults, m_2 composer, int flags) {
        // changed is passed with bit 0 set, through M0_2.a, while defaults are kept unchanged.
        MediaPreviewScreen(mediaItem, onBackClick, modifier, composer, M0_2.a(changed | 1), defaults);
        return M_2.a;
    }

    /**
     * Public entry point used by the screen body; it forwards every argument unchanged to the
     * private MediaPreviewContent.
     */
    public static final void showMediaPreviewContent(Uri mediaUrl, String mediaType, String caption, l_2 onOpenVideo, i_2 modifier, m_2 composer, int changed, int defaults) {
        MediaPreviewContent(mediaUrl, mediaType, caption, onOpenVideo, modifier, composer, changed, defaults);
    }

    private static final void MediaPreviewContent(Uri mediaUrl, String mediaType, String caption, l_2 onOpenVideo, i_2 modifier, m_2 composer, int changed, int defaults) {
        // Bit flags recording which arguments changed since the last composition.
        int dirty = changed;
        m_2 group = composer.o(1002854613);
        // There are five slots: mediaUrl 2/4, mediaType 16/32, caption 128/256, onOpenVideo
        // 1024/2048 and modifier 8192/16384. Each is filled the same way as in MediaPreviewScreen.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (group.k(mediaUrl) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= group.R(mediaType) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= group.R(caption) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= group.k(onOpenVideo) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        i_2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resolvedModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resolvedModifier = modifier;
            dirty |= group.R(modifier) ? 16384 : 8192;
        } else {
            resolvedModifier = modifier;
        }
        // 0x2493 picks the lower bit of all five slots, and 2+16+128+1024+8192 = 9362, so a single
        // changed argument is enough to recompose the column.
        if ((dirty & 0x2493) == 9362 && group.r()) {
            group.z();
        } else {
            if (modifierDefault != 0) {
                resolvedModifier = i_2.c;
            }
            if (p.H()) {
                p.Q(1002854613, dirty, -1, "sg.bravetor.getgo_oms_android.issue_reporting.mediapreview.MediaPreviewContent (MediaPreviewScreen.kt:75)");
            }
            // Only the caller's modifier is made scrollable here. The preview and caption
            // modifiers below start from i_2.c, so the caller's settings apply to the column
            // alone.
            i_2 scrollModifier = androidx.compose.foundation.m_2.f(resolvedModifier, androidx.compose.foundation.m_2.c(0, group, 0, 1), false, null, false, 14, null);
            E_2 measurePolicy = g_2.a(u0.b_2.a.g(), c1.c_2.a.k(), group, 0);
            int compositeKeyHash = j_2.a(group, 0);
            y_2 localMap = group.E();
            i_2 materializedModifier = c1.h_2.e(group, scrollModifier);
            B1.g_2.a_2 companion = B1.g_2.a_5;
            E8.a_2 factory = companion.a();
            if (group.s() == null) {
                j_2.c();
            }
            // q() here pairs with P() after the caption; the preview and the caption emitted
            // between them become the column's children.
            group.q();
            if (group.l()) {
                group.L(factory);
            } else {
                group.G();
            }
            m_2 updater = E1_2.a(group);
            E1_2.b(updater, measurePolicy, companion.c());
            E1_2.b(updater, localMap, companion.e());
            E8.p setCompositeKeyHash = companion.b();
            // The key hash is written only when l() is true or the stored value differs, so an
            // equal hash is not set twice.
            if (updater.l() || !t_2.b(updater.f(), compositeKeyHash)) {
                updater.I(compositeKeyHash);
                updater.T(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, materializedModifier, companion.d());
            u0.j_2 column = u0.j_2.a;
            // Locale.ROOT keeps the lowercase mapping independent of the device locale, so "VIDEO"
            // or "Video" still match. Any other type, including an empty one, falls to the image
            // branch.
            String mediaTypeNormalized = mediaType.toLowerCase(Locale.ROOT);
            t_2.e(mediaTypeNormalized, "toLowerCase(...)");
            if (t_2.b(mediaTypeNormalized, "video")) {
                group.S(115806617);
                i_2 maxWidthFillModifier = androidx.compose.foundation.layout.p.h(androidx.compose.foundation.layout.p.g(i_2.c, 0.0F, 1, null), V1.h_2.n(540));
                // The flags forward mediaUrl's slot as it is and move onOpenVideo's slot from bits
                // 10-12 down to bits 4-6 (1024 >> 6 = 16). The modifier slot is marked with 0x180.
                app.job.MediaPreviewKt.videoPreview(mediaUrl, onOpenVideo, maxWidthFillModifier, false, null, 0, null, group, dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 120);
                group.H();
            } else {
                group.S(116038466);
                i_2 maxWidthFillModifier2 = androidx.compose.foundation.layout.p.h(androidx.compose.foundation.layout.p.g(i_2.c, 0.0F, 1, null), V1.h_2.n(540));
                // Only mediaUrl's slot is forwarded, and 0x30 marks the modifier slot. onOpenVideo
                // is not passed here, so image items never reach it.
                app.job.MediaPreviewKt.imagePreview(mediaUrl, maxWidthFillModifier2, false, null, null, group, dirty & 0xe | 0x30, 28);
                group.H();
            }
            O_2 captionTextStyle = F_2.a.c(group, F_2.b).b();
            i_2 captionModifier = androidx.compose.foundation.layout.m_2.i(i_2.c, V1.h_2.n(16));
            // The caption's slot moves from bits 7-9 to bits 1-3 (256 >> 6 = 4), matching its
            // position as the first argument of w0_2.b.
            w0_2.b(caption, captionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionTextStyle, group, dirty >> 6 & 0xe | 0x30, 0, 65532);
            group.P();
            if (p.H()) {
                p.P();
            }
        }
        Y0_2 recomposeScope = group.v();
        if (recomposeScope != null) {
            i_2 finalModifier = resolvedModifier;
            // As in MediaPreviewScreen, the lambda carries the resolved modifier along with the
            // original changed and defaults.
            recomposeScope.a((nextComposer, flags) -> recomposeMediaPreviewContent(mediaUrl, mediaType, caption, onOpenVideo, finalModifier, changed, defaults, (m_2) nextComposer, (Integer) flags));
        }
    }

    private static final M_2 recomposeMediaPreviewContent(Uri mediaUrl, String mediaType, String caption, l_2 onOpenVideo, i_2 modifier, int changed, int defaults, m_2 composer, int flags) {
        MediaPreviewContent(mediaUrl, mediaType, caption, onOpenVideo, modifier, composer, M0_2.a(changed | 1), defaults);
        return M_2.a;
    }
}
