package designsystem.theme;

import E8.a_2;

import F8.u_2;

// Default factory: constructs a DimColorFamily with the default color.
final class DimColorFamilyDefault extends u_2 implements a_2 {

    public static final DimColorFamilyDefault INSTANCE = new DimColorFamilyDefault();

    DimColorFamilyDefault() {
        super(0);
    }

    @Override
    public final DimColorFamily invoke() {
        // Mask 1 sets the only default bit, so the 0L argument is replaced and never used as a
        // color.
        return new DimColorFamily(0L, 1, null);
    }
}
