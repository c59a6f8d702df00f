/*
 * Table of 47 long constants filled once in the static initializer. Thirty-seven take a value
 * straight from PaletteTokenValues, and ten copy another constant of this class, so several names
 * share one value. For example, classCodeAJ copies classCodeAI, which copies classCodeA. The class
 * is abstract and has only static members.
 */
package app.ui;

public abstract class ProtoTypeIds
{
    public static final long classCodeA;

    public static final long classCodeAA;

    public static final long classCodeAB;

    public static final long classCodeAC;

    public static final long classCodeAD;

    public static final long classCodeAE;

    public static final long classCodeAF;

    public static final long classCodeAG;

    public static final long classCodeAH;

    public static final long classCodeAI;

    public static final long classCodeAJ;

    public static final long classCodeAK;

    public static final long classCodeAL;

    public static final long classCodeAM;

    public static final long classCodeAN;

    public static final long classCodeAO;

    public static final long classCodeAP;

    public static final long classCodeAQ;

    public static final long classCodeAR;

    public static final long classCodeAS;

    public static final long classCodeAT;

    public static final long classCodeAU;

    public static final long classCodeB;

    public static final long classCodeC;

    public static final long classCodeD;

    public static final long classCodeE;

    public static final long classCodeF;

    public static final long classCodeG;

    public static final long classCodeH;

    public static final long classCodeI;

    public static final long classCodeJ;

    public static final long classCodeK;

    public static final long classCodeL;

    public static final long classCodeM;

    public static final long classCodeN;

    public static final long classCodeO;

    public static final long classCodeP;

    public static final long classCodeQ;

    public static final long classCodeR;

    public static final long classCodeS;

    public static final long classCodeT;

    public static final long classCodeU;

    public static final long classCodeV;

    public static final long classCodeW;

    public static final long classCodeX;

    public static final long classCodeY;

    public static final long classCodeZ;

    static {
        // Order matters here. Each copy reads its source through the class name, which compiles
        // even before the source is assigned and would then read 0. A source must therefore be
        // assigned above any line that copies it.
        classCodeA = PaletteTokenValues.Neutral98;
        classCodeB = PaletteTokenValues.Error40;
        classCodeC = PaletteTokenValues.Error90;
        classCodeD = PaletteTokenValues.Neutral95;
        classCodeE = PaletteTokenValues.Primary80;
        classCodeF = PaletteTokenValues.Neutral20;
        classCodeG = PaletteTokenValues.Neutral10;
        classCodeH = PaletteTokenValues.Error100;
        classCodeI = PaletteTokenValues.Error10;
        classCodeJ = PaletteTokenValues.Primary100;
        classCodeK = PaletteTokenValues.Primary10;
        // classCodeL shares the value of classCodeK.
        classCodeL = ProtoTypeIds.classCodeK;
        classCodeM = PaletteTokenValues.Primary30;
        classCodeN = PaletteTokenValues.Secondary100;
        classCodeO = PaletteTokenValues.Secondary10;
        // classCodeP shares the value of classCodeO.
        classCodeP = ProtoTypeIds.classCodeO;
        classCodeQ = PaletteTokenValues.Secondary30;
        // classCodeR shares the value of classCodeG.
        classCodeR = ProtoTypeIds.classCodeG;
        classCodeS = PaletteTokenValues.NeutralVariant30;
        classCodeT = PaletteTokenValues.Tertiary100;
        classCodeU = PaletteTokenValues.Tertiary10;
        // classCodeV shares the value of classCodeU.
        classCodeV = ProtoTypeIds.classCodeU;
        classCodeW = PaletteTokenValues.Tertiary30;
        classCodeX = PaletteTokenValues.NeutralVariant50;
        classCodeY = PaletteTokenValues.NeutralVariant80;
        classCodeZ = PaletteTokenValues.Primary40;
        classCodeAA = PaletteTokenValues.Primary90;
        // classCodeAB shares the value of classCodeAA.
        classCodeAB = ProtoTypeIds.classCodeAA;
        // classCodeAC shares the value of classCodeE, assigned near the top.
        classCodeAC = ProtoTypeIds.classCodeE;
        classCodeAD = PaletteTokenValues.Neutral0;
        classCodeAE = PaletteTokenValues.Secondary40;
        classCodeAF = PaletteTokenValues.Secondary90;
        // classCodeAG shares the value of classCodeAF.
        classCodeAG = ProtoTypeIds.classCodeAF;
        classCodeAH = PaletteTokenValues.Secondary80;
        // classCodeAI shares the value of classCodeA.
        classCodeAI = ProtoTypeIds.classCodeA;
        // Copies classCodeAI, so it also equals classCodeA, and it must stay below that line.
        classCodeAJ = ProtoTypeIds.classCodeAI;
        classCodeAK = PaletteTokenValues.Neutral94;
        classCodeAL = PaletteTokenValues.Neutral92;
        classCodeAM = PaletteTokenValues.Neutral90;
        classCodeAN = PaletteTokenValues.Neutral96;
        classCodeAO = PaletteTokenValues.Neutral100;
        classCodeAP = PaletteTokenValues.Neutral87;
        classCodeAQ = PaletteTokenValues.NeutralVariant90;
        classCodeAR = PaletteTokenValues.Tertiary40;
        classCodeAS = PaletteTokenValues.Tertiary90;
        // classCodeAT shares the value of classCodeAS.
        classCodeAT = ProtoTypeIds.classCodeAS;
        classCodeAU = PaletteTokenValues.Tertiary80;
    }
}
