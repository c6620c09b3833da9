package ui.binding;

import app.event.Link;
import ui.entity.LinkUiEntity;

/**
 * Builds an event's link row (pin or stream link) with the icon it is shown with.
 */
public final class ImageBinder {
    private ImageBinder() {
    }

    public static LinkUiEntity linkItem(Link link, int iconRes) {
        return new LinkUiEntity(iconRes, link.url, link.title);
    }

    /** linkItem under the name the event detail screen calls it by. */
    public static LinkUiEntity toLinkUiEntity(Link link, int iconRes) {
        return linkItem(link, iconRes);
    }
}
