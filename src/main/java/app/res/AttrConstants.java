/*
 * Holds only constants and no behaviour: int values grouped by letter, each group with a base
 * member and members suffixed 0, 1 and sometimes 2, plus int arrays. Every int here is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value reaches those classes only after they are recompiled. The arrays work differently: the
 * reference is fixed, but the elements can be reassigned, and a change made anywhere is seen by
 * every reader. No member reads another, so there is no required order of use.
 */
package app.res;

/**
 * Final, so it cannot be subclassed, and every member is static and read through the class name.
 * Many constants share a value (indexA0, indexB0 and indexB1 are all 0), so a value alone never
 * identifies the constant it came from, and two such constants used as case labels in one switch
 * will not compile.
 */
public final class AttrConstants {
    /**
     * Groups A through G have base values that rise by one from 1 to 7, and their suffix-2 members
     * rise by one from 0x11 (17) to 0x17 (23).
     */
    public static final int indexA = 1;
    public static final int indexA0 = 0;
    public static final int indexA1 = 8;
    public static final int indexA2 = 0x00000011;
    public static final int indexB = 2;
    public static final int indexB0 = 0;
    public static final int indexB1 = 0;
    public static final int indexB2 = 0x00000012;
    public static final int indexC = 3;
    public static final int indexC0 = 1;
    public static final int indexC1 = 2;
    public static final int indexC2 = 0x00000013;
    public static final int indexD = 4;
    public static final int indexD0 = 2;
    public static final int indexD1 = 0;
    public static final int indexD2 = 0x00000014;
    public static final int indexE = 5;
    public static final int indexE0 = 3;
    public static final int indexE1 = 1;
    public static final int indexE2 = 0x00000015;
    public static final int indexF = 6;
    public static final int indexF0 = 0;
    public static final int indexF1 = 1;
    public static final int indexF2 = 0x00000016;
    public static final int indexG = 7;
    public static final int indexG0 = 1;
    public static final int indexG1 = 2;
    public static final int indexG2 = 0x00000017;
    /**
     * Holds 29 entries, so valid positions are 0 to 28, and index 29 or higher throws
     * ArrayIndexOutOfBoundsException. Like every non-empty array in this class, its values rise
     * strictly with no duplicates, and Arrays.binarySearch gives correct results on it only while
     * that order holds.
     */
    public static final int[] attrArrayA6 = {
            2130903116, 2130903123, 2130903124, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365,
            2130903366, 2130903405, 2130903428, 2130903429, 2130903460, 2130903583, 2130903591, 2130903597,
            2130903598, 2130903602, 2130903621, 2130903643, 2130903767, 2130903915, 2130903971, 2130903979,
            2130903980, 2130904128, 2130904132, 2130904267, 2130904281
    };
    /**
     * Groups H through M continue the suffix-2 run from 0x18 (24) to 0x1d (29), while their base
     * values restart and cycle 1, 2, 3, 0, 1, 2.
     */
    public static final int indexH = 1;
    public static final int indexH0 = 2;
    /**
     * The suffix-1 members from indexH1 to indexV1 rise strictly (5, 6, 10, 11, 12, 13, 16 up to
     * 24, then 26), but they skip 7 to 9, 14, 15, 22 and 25, so they do not form a contiguous
     * range.
     */
    public static final int indexH1 = 5;
    public static final int indexH2 = 0x00000018;
    public static final int indexI = 2;
    public static final int indexI0 = 3;
    public static final int indexI1 = 6;
    public static final int indexI2 = 0x00000019;
    public static final int indexJ = 3;
    public static final int indexJ0 = 0;
    public static final int indexJ1 = 10;
    public static final int indexJ2 = 0x0000001a;
    public static final int indexK = 0;
    public static final int indexK0 = 1;
    public static final int indexK1 = 11;
    public static final int indexK2 = 0x0000001b;
    public static final int indexL = 1;
    public static final int indexL0 = 2;
    public static final int indexL1 = 12;
    public static final int indexL2 = 0x0000001c;
    public static final int indexM = 2;
    public static final int indexM0 = 3;
    public static final int indexM1 = 13;
    public static final int indexM2 = 0x0000001d;
    /**
     * From N onward, the suffix-2 members leave the rising run and take small values. N, P and S
     * are 0, Q and T are 1, R and U are 2, and O is 4. The suffix-0 column counts 4 to 8 from N to
     * R, then drops to 0 at S.
     */
    public static final int indexN = 3;
    public static final int indexN0 = 4;
    public static final int indexN1 = 16;
    public static final int indexN2 = 0x00000000;
    public static final int indexO = 0;
    public static final int indexO0 = 5;
    public static final int indexO1 = 17;
    public static final int indexO2 = 0x00000004;
    public static final int indexP = 1;
    public static final int indexP0 = 6;
    public static final int indexP1 = 18;
    public static final int indexP2 = 0x00000000;
    public static final int indexQ = 2;
    public static final int indexQ0 = 7;
    public static final int indexQ1 = 19;
    public static final int indexQ2 = 0x00000001;
    public static final int indexR = 3;
    public static final int indexR0 = 8;
    public static final int indexR1 = 20;
    public static final int indexR2 = 0x00000002;
    public static final int indexS = 4;
    public static final int indexS0 = 0;
    public static final int indexS1 = 21;
    public static final int indexS2 = 0x00000000;
    public static final int indexT = 5;
    public static final int indexT0 = 1;
    public static final int indexT1 = 23;
    public static final int indexT2 = 0x00000001;
    public static final int indexU = 6;
    public static final int indexU0 = 0;
    public static final int indexU1 = 24;
    public static final int indexU2 = 0x00000002;
    /**
     * Groups V through Z have no suffix-2 member. Their base and suffix-0 members are equal (1 to
     * 5), and after indexV1 = 26 the suffix-1 column restarts at 0 and counts up to 3.
     */
    public static final int indexV = 1;
    public static final int indexV0 = 1;
    public static final int indexV1 = 26;

    public static final int indexW = 2;
    public static final int indexW0 = 2;
    public static final int indexW1 = 0;

    public static final int indexX = 3;
    public static final int indexX0 = 3;
    public static final int indexX1 = 1;

    public static final int indexY = 4;
    public static final int indexY0 = 4;
    public static final int indexY1 = 2;

    public static final int indexZ = 5;
    public static final int indexZ0 = 5;
    public static final int indexZ1 = 3;

    /**
     * The value groups each have four members. Their suffix-1 column counts up by one from valueA1
     * = 0 to valueW1 = 22, and then valueX1, valueY1 and valueZ1 (1, 5, 7) repeat the values of
     * valueB1, valueF1 and valueH1.
     */
    public static final int valueA = 0;
    public static final int valueA0 = 6;
    public static final int valueA1 = 0;
    public static final int valueA2 =  4;

    public static final int valueB =  1;
    public static final int valueB0 = 7;
    public static final int valueB1 =  1;
    public static final int valueB2 = 0;

    public static final int valueC = 2;
    public static final int valueC0 = 8;
    public static final int valueC1 = 2;
    public static final int valueC2 = 1;

    public static final int valueD = 3;
    public static final int valueD0 = 9;
    public static final int valueD1 = 3;
    public static final int valueD2 = 2;

    /**
     * Here the suffix-2 column jumps from 2 to 10, and from E through J each suffix-2 member
     * equals its suffix-0 member (10 to 15).
     */
    public static final int valueE = 7;
    public static final int valueE0 = 10;
    public static final int valueE1 = 4;
    public static final int valueE2 = 10;

    public static final int valueF = 9;
    public static final int valueF0 = 11;
    public static final int valueF1 = 5;
    public static final int valueF2 = 11; //0xb

    public static final int valueG = 10; //0xa
    public static final int valueG0 = 12; //0xc
    public static final int valueG1 = 6;
    public static final int valueG2 = 12; //0xc

    public static final int valueH = 12; //0xc
    public static final int valueH0 = 13; //0xd
    public static final int valueH1 = 7;
    public static final int valueH2 = 13; //0xd

    public static final int valueI = 13; //0xd
    public static final int valueI0 = 14; //0xe
    public static final int valueI1 = 8;
    public static final int valueI2 = 14; //0xe

    public static final int valueJ = 14; //0xe
    public static final int valueJ0 = 15; //0xf
    public static final int valueJ1 = 9;
    public static final int valueJ2 = 15; //0xf

    /**
     * valueK2 resets the suffix-2 column to 0. From valueL2 = 2 it rises by one per group to
     * valueZ2 = 16.
     */
    public static final int valueK = 15; //0xf
    public static final int valueK0 = 18; //0x12
    public static final int valueK1 = 10;
    public static final int valueK2 = 0;

    public static final int valueL = 17; //0x11
    public static final int valueL0 = 19; //0x13
    public static final int valueL1 = 11;
    public static final int valueL2 = 2;

    /**
     * The suffix-0 column drops here from 19 to 0 and 1 for M and N, jumps to 86 at O, and then
     * counts by one from 116 at P to 126 at Z.
     */
    public static final int valueM = 20; //0x14
    public static final int valueM0 = 0; //0x0
    public static final int valueM1 = 12; //0xc
    public static final int valueM2 = 3;

    public static final int valueN = 22; //0x16
    public static final int valueN0 = 1; //0x1
    public static final int valueN1 = 13; //0xd
    public static final int valueN2 = 4;

    public static final int valueO = 25; //0x19
    public static final int valueO0 = 86; //0x56
    public static final int valueO1 = 14; //0xe
    public static final int valueO2 = 5;

    public static final int valueP =  26; //0x1a
    public static final int valueP0 =  116; //0x74
    public static final int valueP1 =  15; //0xf
    public static final int valueP2 = 6;

    public static final int valueQ =  27; //0x1b
    public static final int valueQ0 =  117; //0x75
    public static final int valueQ1 =  16; //0x10
    public static final int valueQ2 = 7;

    public static final int valueR =  28; //0x1c
    public static final int valueR0 =  118; //0x76
    public static final int valueR1 = 17;
    public static final int valueR2 =  8;

    /**
     * Base values rise from valueA = 0 to valueR = 28 and then fall back. valueS, valueT, valueU
     * and valueZ are all 0, and V through Y take 2 to 5, so several groups share a base value.
     */
    public static final int valueS =  0; //0x0
    public static final int valueS0 =  119; //0x77
    public static final int valueS1 = 18;
    public static final int valueS2 =  9; //0x9

    public static final int valueT =  0; //0x0
    public static final int valueT0 =  120; //0x78
    public static final int valueT1 = 19;
    public static final int valueT2 =  10; //0xa

    public static final int valueU =  0; //0x0
    public static final int valueU0 =  121; //0x79
    public static final int valueU1 = 20;
    public static final int valueU2 =  11; //0xb

    public static final int valueV =  2; //0x2
    public static final int valueV0 =  122; //0x7a
    public static final int valueV1 = 21;
    public static final int valueV2 =  12; //0xc

    public static final int valueW =  3; //0x3
    public static final int valueW0 =  123; //0x7b
    public static final int valueW1 = 22;
    public static final int valueW2 = 13;

    public static final int valueX =  4; //0x4
    public static final int valueX0 =  124; //0x7c
    public static final int valueX1 = 1;
    public static final int valueX2 =  14; //0xe

    public static final int valueY =  5; //0x5
    public static final int valueY0 =  125; //0x7d
    public static final int valueY1 = 5;
    public static final int valueY2 =  15; //0xf

    public static final int valueZ =  0; //0x0
    public static final int valueZ0 =  126; //0x7e
    public static final int valueZ1 = 7;
    public static final int valueZ2 =  16; //0x10
    /**
     * attrArrayB4 and attrArrayC4 hold one element each, so index 0 is the only valid position.
     */
    public static final int[] attrArrayB4 = {
            16842931
    };
    public static final int[] attrArrayC4 = {
            16843071
    };
    /**
     * Empty: its length is 0, a loop over it runs zero times, and reading any index throws
     * ArrayIndexOutOfBoundsException. attrArrayH4 below is the same.
     */
    public static final int[] attrArrayD4 = {
    };
    /**
     * Five of its six values also appear in attrArrayA6, and 2130903276 is the only one that does
     * not.
     */
    public static final int[] attrArrayE4 = {
            2130903116, 2130903123, 2130903276, 2130903583, 2130904132, 2130904281
    };
    public static final int[] attrArrayF4 = {
            2130903489, 2130903627
    };
    public static final int[] attrArrayG3 = {
            16842994, 2130903190, 2130903193, 2130903756, 2130903757, 2130903910, 2130904067, 2130904075
    };
    public static final int[] attrArrayH4 = {
    };
    public static final int[] attrArrayIndexI_Internal = {
            16843033, 2130904097, 2130904264, 2130904265
    };
    public static final int[] attrArrayJ3 = {
            16843074, 2130904258, 2130904259, 2130904260
    };
    /**
     * 16842804 also opens attrArrayL3 and attrArrayA2, so the same value sits at position 0 in all
     * three arrays.
     */
    public static final int[] attrArrayK3 = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int[] attrArrayL3 = {
            16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903441, 2130903442,
            2130903443, 2130903444, 2130903446, 2130903447, 2130903448, 2130903449, 2130903464, 2130903524,
            2130903560, 2130903569, 2130903669, 2130903749, 2130904177, 2130904232
    };
    /**
     * The largest array here, with 127 entries at positions 0 to 126. Its values rise with gaps
     * (2130903055 is followed by 2130903057), so a value's position cannot be computed from the
     * value, or the reverse.
     */
    public static final int[] attrArrayM3 = {
            16842839, 16842926, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048,
            2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903057,
            2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073,
            2130903074, 2130903075, 2130903080, 2130903086, 2130903087, 2130903088, 2130903089, 2130903108,
            2130903163, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903195, 2130903196,
            2130903222, 2130903233, 2130903289, 2130903290, 2130903291, 2130903293, 2130903294, 2130903295,
            2130903296, 2130903321, 2130903323, 2130903345, 2130903376, 2130903425, 2130903426, 2130903427,
            2130903431, 2130903436, 2130903453, 2130903454, 2130903457, 2130903458, 2130903459, 2130903597,
            2130903615, 2130903752, 2130903753, 2130903754, 2130903755, 2130903758, 2130903759, 2130903760,
            2130903761, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903942, 2130903943,
            2130903944, 2130903970, 2130903972, 2130903987, 2130903989, 2130903990, 2130903991, 2130904018,
            2130904021, 2130904022, 2130904023, 2130904085, 2130904086, 2130904140, 2130904200, 2130904202,
            2130904203, 2130904204, 2130904206, 2130904207, 2130904208, 2130904209, 2130904220, 2130904221,
            2130904284, 2130904285, 2130904287, 2130904288, 2130904341, 2130904355, 2130904356, 2130904357,
            2130904358, 2130904359, 2130904360, 2130904361, 2130904362, 2130904363, 2130904364
    };
    /**
     * attrArrayN3 and attrArrayY3 each have one element.
     */
    public static final int[] attrArrayN3 = {
            2130903090
    };
    public static final int[] attrArrayO3 = {
            16843016, 2130903219, 2130903220, 2130903221
    };
    public static final int[] attrArrayP3 = {
            16843015, 2130903187, 2130903197, 2130903198
    };
    /**
     * No value here is below 2130903000. Among the non-empty arrays, only attrArrayA6,
     * attrArrayE4, attrArrayF4, attrArrayN3, attrArrayY3 and attrArrayZ3 share that property, and
     * every other non-empty array starts with a smaller value.
     */
    public static final int[] attrArrayQ3 = {
            2130903104, 2130903105, 2130903143, 2130903288, 2130903445, 2130903575, 2130904084, 2130904243
    };
    public static final int[] attrArrayR3 = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903429, 2130903434, 2130903847,
            2130904063
    };
    public static final int[] attrArrayS3 = {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] attrArrayT3 = {
            16843436, 16843437
    };
    public static final int[] attrArrayU3 = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] attrArrayV3 = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903092, 2130903360,
            2130903608, 2130903609, 2130903923, 2130904061, 2130904290
    };
    public static final int[] attrArrayW3 = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903976, 2130904122
    };
    public static final int[] attrArrayX3 = {
            16843126, 16843465, 2130903932
    };
    public static final int[] attrArrayY3 = {
            2130904108
    };
    public static final int[] attrArrayZ3 = {
            2130903934, 2130903940
    };
    public static final int[] attrArrayA2 = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903096, 2130903097,
            2130903109, 2130903269, 2130903350, 2130903418, 2130903577, 2130903582, 2130903590, 2130903610,
            2130903672, 2130903984, 2130903985, 2130904015, 2130904016, 2130904017, 2130904127, 2130904136,
            2130904336, 2130904347
    };
    /**
     * 2130903971 also appears in attrArrayA6 and attrArrayE2, so finding that value does not tell
     * which array it came from.
     */
    public static final int[] attrArrayB2 = {
            16842930, 16843126, 16843131, 16843362, 2130903971
    };
    public static final int[] attrArrayC2 = {
            16843044, 16843045, 16843074, 2130904066, 2130904091, 2130904138, 2130904139, 2130904141,
            2130904252, 2130904253, 2130904254, 2130904295, 2130904305, 2130904306
    };
    /**
     * Its last four values, 2130903560, 2130903569, 2130904177 and 2130904232, also occur in
     * attrArrayL3.
     */
    public static final int[] attrArrayD2 = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903560, 2130903569, 2130904177, 2130904232
    };
    public static final int[] attrArrayE2 = {
            16842927, 16843072, 2130903188, 2130903277, 2130903278, 2130903361, 2130903362, 2130903363,
            2130903364, 2130903365, 2130903366, 2130903767, 2130903769, 2130903840, 2130903848, 2130903912,
            2130903913, 2130903971, 2130904128, 2130904130, 2130904131, 2130904267, 2130904271, 2130904272,
            2130904273, 2130904274, 2130904275, 2130904276, 2130904278, 2130904279
    };
    public static final int[] attrArrayF2 = {
            16842752, 16842970, 2130903936, 2130903939, 2130904242
    };
    public static final int[] attrArrayG2 = {
            16842964, 2130903125, 2130903126
    };
    /**
     * Two of its three values also occur elsewhere: 16842960 in attrArrayU3 and attrArrayV3, and
     * 16842994 in attrArrayG3.
     */
    public static final int[] attrArrayH2 = {
            16842960, 16842994, 16842995
    };
}
