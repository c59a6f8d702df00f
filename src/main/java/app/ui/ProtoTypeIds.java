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
        classCodeA = Palette.toneX;
        classCodeB = Palette.toneE;
        classCodeC = Palette.toneG;
        classCodeD = Palette.toneV;
        classCodeE = Palette.toneAI;
        classCodeF = Palette.toneM;
        classCodeG = Palette.toneI;
        classCodeH = Palette.toneB;
        classCodeI = Palette.toneA;
        classCodeJ = Palette.toneAE;
        classCodeK = Palette.toneAD;
        classCodeL = ProtoTypeIds.classCodeK;
        classCodeM = Palette.toneAG;
        classCodeN = Palette.toneAL;
        classCodeO = Palette.toneAK;
        classCodeP = ProtoTypeIds.classCodeO;
        classCodeQ = Palette.toneAN;
        classCodeR = ProtoTypeIds.classCodeG;
        classCodeS = Palette.toneY;
        classCodeT = Palette.toneAS;
        classCodeU = Palette.toneAR;
        classCodeV = ProtoTypeIds.classCodeU;
        classCodeW = Palette.toneAU;
        classCodeX = Palette.toneZ;
        classCodeY = Palette.toneAB;
        classCodeZ = Palette.toneAH;
        classCodeAA = Palette.toneAJ;
        classCodeAB = ProtoTypeIds.classCodeAA;
        classCodeAC = ProtoTypeIds.classCodeE;
        classCodeAD = Palette.toneH;
        classCodeAE = Palette.toneAO;
        classCodeAF = Palette.toneAQ;
        classCodeAG = ProtoTypeIds.classCodeAF;
        classCodeAH = Palette.toneAP;
        classCodeAI = ProtoTypeIds.classCodeA;
        classCodeAJ = ProtoTypeIds.classCodeAI;
        classCodeAK = Palette.toneU;
        classCodeAL = Palette.toneT;
        classCodeAM = Palette.toneS;
        classCodeAN = Palette.toneW;
        classCodeAO = Palette.toneJ;
        classCodeAP = Palette.toneR;
        classCodeAQ = Palette.toneAC;
        classCodeAR = Palette.toneAV;
        classCodeAS = Palette.toneAX;
        classCodeAT = ProtoTypeIds.classCodeAS;
        classCodeAU = Palette.toneAW;
    }
}
