// Stand-in for Custom Portal API's CustomPortalBuilder: describes a portal (frame block, lighting item, destination) and registers it.
package net.kyrptonaught.customportalapi.api;

import net.kyrptonaught.customportalapi.CustomPortalApiRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;

public class CustomPortalBuilder {
    private class_2248 frameBlock;
    private class_1792 lightingItem;
    private class_2960 destination;
    private int tint;

    private CustomPortalBuilder() {
    }

    public static CustomPortalBuilder beginPortal() {
        return new CustomPortalBuilder();
    }

    public CustomPortalBuilder frameBlock(class_2248 block) {
        this.frameBlock = block;
        return this;
    }

    public CustomPortalBuilder lightWithItem(class_1792 item) {
        this.lightingItem = item;
        return this;
    }

    public CustomPortalBuilder destDimID(class_2960 dimensionId) {
        this.destination = dimensionId;
        return this;
    }

    public CustomPortalBuilder tintColor(int color) {
        this.tint = color;
        return this;
    }

    public void registerPortal() {
        CustomPortalApiRegistry.addPortal(new CustomPortalApiRegistry.PortalLink(frameBlock, lightingItem, destination, tint));
    }
}
