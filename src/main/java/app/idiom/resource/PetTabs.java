package app.idiom.resource;

/**
 * View ids of the pet shop screen.
 */
public final class PetTabs {
    public static final int pet_dialog_buy = 0x7f070710;
    public static final int tab_layout = 0x7f070711;
    public static final int tab_pet_octopus = 0x7f070712;
    public static final int tab_pet_crab = 0x7f070713;
    public static final int tab_pet_shark = 0x7f070714;
    public static final int pet_dialog_image = 0x7f070715;
    public static final int pet_dialog_extra_power = 0x7f070716;
    public static final int pet_selector_left = 0x7f070717;
    public static final int pet_selector_right = 0x7f070718;
    public static final int pet_dialog_close = 0x7f070719;
}
