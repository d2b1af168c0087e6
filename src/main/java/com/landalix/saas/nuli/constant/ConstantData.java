package com.landalix.saas.nuli.constant;

/**
 * Fixed lists shown in the UI.
 */
public class ConstantData {

    /**
     * Country calling codes for the phone spinners; the screens map position 0 to Nigeria (+234)
     * and position 1 to Ghana (+233), so the order must stay.
     */
    public static final String[] countryCodes = {"+234", "+233"};
}
