package app.designsystem.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The Kotlin screens' entries to the design system's buttons and fields, which are Java (ButtonsKt,
// TextFieldKt, ExpandableVehicleSideInspection): each hands its arguments on with the current composer
// and marks the parameters it leaves to the Java defaults.

@Composable
fun fdButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) {
    // mask 8: the default content padding. (The content goes as the Java interface: a cast to a Kotlin
    // function type would check its arity, and a composable lambda answers 2 to that.)
    ButtonsKt.fdButton(onClick, modifier, enabled, null, content as functions.ThreeArgAction<*, *, *, *>, currentComposer, 0, 8)
}

// label is the text under the field (the Java editor's supportingText).
@Composable
fun FdTextEditor(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    isError: Boolean = false,
) {
    // mask 64: the default colors
    TextFieldKt.FdTextEditor(value, onValueChange, label, modifier, isError, placeholder, null, currentComposer, 0, 64)
}

@Composable
fun expandableVehicleSideInspection(
    icon: Int,
    title: String,
    isExpanded: Boolean,
    reported: Boolean?,
    onRadioClicked: (Boolean) -> Unit,
    onExpandedClicked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    dropdownIcon: Int = resources.Drawables.expandArrow,
) {
    ExpandableVehicleSideInspection.expandableVehicleSideInspection(
        icon, title, isExpanded, reported, onRadioClicked as E8.l_2<*, *>, onExpandedClicked as E8.l_2<*, *>,
        modifier as c1.i_2, dropdownIcon, currentComposer as Q0.m_2, 0, 0,
    )
}
