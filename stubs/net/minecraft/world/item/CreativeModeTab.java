// Game stand-in, for building and testing here.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    public static final List<CreativeModeTab> TABS = new ArrayList<>();

    public final String langId;

    public CreativeModeTab(String langId) {
        this.langId = langId;
        TABS.add(this);
    }

    public abstract ItemStack m_6976_();
}
