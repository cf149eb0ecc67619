package app.callbacks;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

/**
 * Compose UI's node setters that Kotlin code outside Compose can't name ({@code ComposeUiNode} is internal to its
 * module there; Java sees the public interface the bytecode has).
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Gives the layout node [node] the density [density] its measuring and drawing use (ComposeUiNode.SetDensity). */
    public static void setDensity(Object node, Density density) {
        ((ComposeUiNode) node).setDensity(density);
    }

    /** Gives the layout node [node] the modifier [modifier] (ComposeUiNode.SetModifier). */
    public static void setModifier(Object node, Modifier modifier) {
        ((ComposeUiNode) node).setModifier(modifier);
    }
}
