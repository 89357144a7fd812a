// Stand-in for net.steamcrafted.materialiconlib.MaterialDrawableBuilder (the material icon library
// is not served here). Only the icon enum the app uses, with the constants it names.
package net.steamcrafted.materialiconlib;

public class MaterialDrawableBuilder {

    public enum IconValue {
        CHECK
    }
}
