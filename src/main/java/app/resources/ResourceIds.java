/*
 * Holds constant data only and defines no methods: 142 int arrays of attribute ids and 323 int
 * positions meant for reading single entries out of such arrays. Nothing in the class ties a
 * position to a particular array, so each index must be paired with the array it was produced for,
 * and the same id often sits at different positions in different arrays. Field initializers build
 * every array, and the static block at the end assigns every position. Java runs them in that
 * textual order on the first access to any field of the class.
 */
package app.resources;

/**
 * Styled attribute id arrays and the indices of single attributes within them.
 */
public final class ResourceIds {
    /**
     * Blank final: it has no value here and gets exactly one in the static block below, and the
     * compiler rejects the class if any such field is left unassigned or assigned twice there.
     * Because the value is not written at the declaration, the field is not a compile-time
     * constant. Other classes read it at run time instead of copying the number into their own
     * code, and it cannot serve as a case label in a switch.
     */
    public static final int INDEX_001;
    /**
     * The numeric suffix is only a sequence number and says nothing about the value. INDEX_001
     * ends up as 1 while INDEX_002 ends up as 0x1b, which is 27, so neighbouring names do not mean
     * neighbouring positions.
     */
    public static final int INDEX_002;
    /**
     * Every value in this series is a zero-based array position, between 0 and 0x47 (71) in the
     * static block. That keeps them far below the ids stored in the arrays, so an index and an id
     * can never be mixed up and still land on the same number.
     */
    public static final int INDEX_003;
    public static final int INDEX_004;
    public static final int INDEX_005;
    /**
     * Shares its value 0 with INDEX_004 and INDEX_017, among others. Equal values are still
     * separate positions, each meaningful only with the array it belongs to, so merging such
     * fields would join positions that only happen to coincide today.
     */
    public static final int INDEX_006;
    public static final int INDEX_007;
    public static final int INDEX_008;
    public static final int INDEX_009;
    public static final int INDEX_010;
    public static final int INDEX_011;
    public static final int INDEX_012;
    public static final int INDEX_013;
    public static final int INDEX_014;
    public static final int INDEX_015;
    public static final int INDEX_016;
    public static final int INDEX_017;
    public static final int INDEX_018;
    public static final int INDEX_019;
    public static final int INDEX_020;
    public static final int INDEX_021;
    public static final int INDEX_022;
    public static final int INDEX_023;
    public static final int INDEX_024;
    public static final int INDEX_025;
    public static final int INDEX_026;
    public static final int INDEX_027;
    public static final int INDEX_028;
    public static final int INDEX_029;
    public static final int INDEX_030;
    public static final int INDEX_031;
    public static final int INDEX_032;
    public static final int INDEX_033;
    public static final int INDEX_034;
    public static final int INDEX_035;
    public static final int INDEX_036;
    public static final int INDEX_037;
    public static final int INDEX_038;
    public static final int INDEX_039;
    public static final int INDEX_040;
    public static final int INDEX_041;
    public static final int INDEX_042;
    public static final int INDEX_043;
    public static final int INDEX_044;
    public static final int INDEX_045;
    public static final int INDEX_046;
    public static final int INDEX_047;
    public static final int INDEX_048;
    public static final int INDEX_049;
    public static final int INDEX_050;
    public static final int INDEX_051;
    public static final int INDEX_052;
    public static final int INDEX_053;
    public static final int INDEX_054;
    public static final int INDEX_055;
    public static final int INDEX_056;
    public static final int INDEX_057;
    public static final int INDEX_058;
    public static final int INDEX_059;
    public static final int INDEX_060;
    public static final int INDEX_061;
    public static final int INDEX_062;
    public static final int INDEX_063;
    public static final int INDEX_064;
    public static final int INDEX_065;
    public static final int INDEX_066;
    public static final int INDEX_067;
    public static final int INDEX_068;
    public static final int INDEX_069;
    public static final int INDEX_070;
    public static final int INDEX_071;
    public static final int INDEX_072;
    public static final int INDEX_073;
    public static final int INDEX_074;
    public static final int INDEX_075;
    public static final int INDEX_076;
    public static final int INDEX_077;
    public static final int INDEX_078;
    public static final int INDEX_079;
    public static final int INDEX_080;
    public static final int INDEX_081;
    public static final int INDEX_082;
    public static final int INDEX_083;
    public static final int INDEX_084;
    public static final int INDEX_085;
    public static final int INDEX_086;
    public static final int INDEX_087;
    public static final int INDEX_088;
    public static final int INDEX_089;
    public static final int INDEX_090;
    public static final int INDEX_091;
    public static final int INDEX_092;
    public static final int INDEX_093;
    public static final int INDEX_094;
    public static final int INDEX_095;
    public static final int INDEX_096;
    public static final int INDEX_097;
    public static final int INDEX_098;
    public static final int INDEX_099;
    public static final int INDEX_100;
    public static final int INDEX_101;
    public static final int INDEX_102;
    public static final int INDEX_103;
    public static final int INDEX_104;
    public static final int INDEX_105;
    public static final int INDEX_106;
    public static final int INDEX_107;
    public static final int INDEX_108;
    public static final int INDEX_109;
    public static final int INDEX_110;
    public static final int INDEX_111;
    public static final int INDEX_112;
    public static final int INDEX_113;
    public static final int INDEX_114;
    public static final int INDEX_115;
    public static final int INDEX_116;
    public static final int INDEX_117;
    public static final int INDEX_118;
    public static final int INDEX_119;
    public static final int INDEX_120;
    public static final int INDEX_121;
    public static final int INDEX_122;
    public static final int INDEX_123;
    public static final int INDEX_124;
    public static final int INDEX_125;
    public static final int INDEX_126;
    public static final int INDEX_127;
    public static final int INDEX_128;
    public static final int INDEX_129;
    public static final int INDEX_130;
    public static final int INDEX_131;
    public static final int INDEX_132;
    public static final int INDEX_133;
    public static final int INDEX_134;
    public static final int INDEX_135;
    public static final int INDEX_136;
    public static final int INDEX_137;
    public static final int INDEX_138;
    public static final int INDEX_139;
    public static final int INDEX_140;
    public static final int INDEX_141;
    public static final int INDEX_142;
    public static final int INDEX_143;
    public static final int INDEX_144;
    public static final int INDEX_145;
    public static final int INDEX_146;
    public static final int INDEX_147;
    public static final int INDEX_148;
    public static final int INDEX_149;
    public static final int INDEX_150;
    public static final int INDEX_151;
    public static final int INDEX_152;
    public static final int INDEX_153;
    public static final int INDEX_154;
    public static final int INDEX_155;
    public static final int INDEX_156;
    public static final int INDEX_157;
    public static final int INDEX_158;
    public static final int INDEX_159;
    public static final int INDEX_160;
    public static final int INDEX_161;
    public static final int INDEX_162;
    public static final int INDEX_163;
    public static final int INDEX_164;
    public static final int INDEX_165;
    public static final int INDEX_166;
    public static final int INDEX_167;
    public static final int INDEX_168;
    public static final int INDEX_169;
    public static final int INDEX_170;
    public static final int INDEX_171;
    public static final int INDEX_172;
    public static final int INDEX_173;
    public static final int INDEX_174;
    public static final int INDEX_175;
    public static final int INDEX_176;
    public static final int INDEX_177;
    public static final int INDEX_178;
    public static final int INDEX_179;
    public static final int INDEX_180;
    public static final int INDEX_181;
    public static final int INDEX_182;
    public static final int INDEX_183;
    public static final int INDEX_184;
    public static final int INDEX_185;
    public static final int INDEX_186;
    public static final int INDEX_187;
    public static final int INDEX_188;
    public static final int INDEX_189;
    public static final int INDEX_190;
    public static final int INDEX_191;
    public static final int INDEX_192;
    public static final int INDEX_193;
    public static final int INDEX_194;
    public static final int INDEX_195;
    public static final int INDEX_196;
    public static final int INDEX_197;
    public static final int INDEX_198;
    public static final int INDEX_199;
    public static final int INDEX_200;
    public static final int INDEX_201;
    public static final int INDEX_202;
    public static final int INDEX_203;
    public static final int INDEX_204;
    public static final int INDEX_205;
    public static final int INDEX_206;
    public static final int INDEX_207;
    public static final int INDEX_208;
    public static final int INDEX_209;
    public static final int INDEX_210;
    public static final int INDEX_211;
    /**
     * Ends up holding 0x47 (71), the largest value assigned in the static block. Position 71
     * exists only in arrays of at least 72 entries.
     */
    public static final int INDEX_212;
    public static final int INDEX_213;
    public static final int INDEX_214;
    public static final int INDEX_215;
    public static final int INDEX_216;
    public static final int INDEX_217;
    public static final int INDEX_218;
    public static final int INDEX_219;
    public static final int INDEX_220;
    public static final int INDEX_221;
    public static final int INDEX_222;
    public static final int INDEX_223;
    public static final int INDEX_224;
    public static final int INDEX_225;
    public static final int INDEX_226;
    public static final int INDEX_227;
    public static final int INDEX_228;
    public static final int INDEX_229;
    public static final int INDEX_230;
    public static final int INDEX_231;
    public static final int INDEX_232;
    public static final int INDEX_233;
    public static final int INDEX_234;
    public static final int INDEX_235;
    public static final int INDEX_236;
    public static final int INDEX_237;
    public static final int INDEX_238;
    public static final int INDEX_239;
    public static final int INDEX_240;
    public static final int INDEX_241;
    public static final int INDEX_242;
    public static final int INDEX_243;
    public static final int INDEX_244;
    public static final int INDEX_245;
    public static final int INDEX_246;
    public static final int INDEX_247;
    public static final int INDEX_248;
    public static final int INDEX_249;
    public static final int INDEX_250;
    public static final int INDEX_251;
    public static final int INDEX_252;
    public static final int INDEX_253;
    public static final int INDEX_254;
    public static final int INDEX_255;
    public static final int INDEX_256;
    public static final int INDEX_257;
    public static final int INDEX_258;
    public static final int INDEX_259;
    public static final int INDEX_260;
    public static final int INDEX_261;
    public static final int INDEX_262;
    public static final int INDEX_263;
    public static final int INDEX_264;
    public static final int INDEX_265;
    public static final int INDEX_266;
    public static final int INDEX_267;
    public static final int INDEX_268;
    public static final int INDEX_269;
    public static final int INDEX_270;
    public static final int INDEX_271;
    public static final int INDEX_272;
    public static final int INDEX_273;
    public static final int INDEX_274;
    public static final int INDEX_275;
    public static final int INDEX_276;
    public static final int INDEX_277;
    public static final int INDEX_278;
    public static final int INDEX_279;
    public static final int INDEX_280;
    public static final int INDEX_281;
    public static final int INDEX_282;
    public static final int INDEX_283;
    public static final int INDEX_284;
    public static final int INDEX_285;
    public static final int INDEX_286;
    public static final int INDEX_287;
    public static final int INDEX_288;
    public static final int INDEX_289;
    public static final int INDEX_290;
    public static final int INDEX_291;
    public static final int INDEX_292;
    public static final int INDEX_293;
    public static final int INDEX_294;
    public static final int INDEX_295;
    public static final int INDEX_296;
    public static final int INDEX_297;
    public static final int INDEX_298;
    public static final int INDEX_299;
    public static final int INDEX_300;
    public static final int INDEX_301;
    public static final int INDEX_302;
    public static final int INDEX_303;
    public static final int INDEX_304;
    public static final int INDEX_305;
    public static final int INDEX_306;
    public static final int INDEX_307;
    public static final int INDEX_308;
    public static final int INDEX_309;
    public static final int INDEX_310;
    public static final int INDEX_311;
    public static final int INDEX_312;
    public static final int INDEX_313;
    public static final int INDEX_314;
    public static final int INDEX_315;
    public static final int INDEX_316;
    public static final int INDEX_317;
    public static final int INDEX_318;
    public static final int INDEX_319;
    public static final int INDEX_320;
    public static final int INDEX_321;
    public static final int INDEX_322;
    /**
     * Last of the 323 position fields. Each one must have a matching assignment in the static
     * block, or the class does not compile.
     */
    public static final int INDEX_323;
    /**
     * Holds 29 ids in ascending order, so valid positions are 0 through 28. A position of 0x1b
     * (27) reads 2130904267, the next-to-last entry, while 0x1d (29) is one past the end and
     * throws ArrayIndexOutOfBoundsException. The final modifier fixes only the reference; the
     * elements stay writable and are shared by every reader of the field. Inserting an id also
     * shifts every later position and any index that points past it.
     */
    public static final int[] STYLEABLE_001 = new int[]{
        2130903116, 2130903123, 2130903124, 2130903361, 2130903362, 2130903363, 2130903364, 2130903365,
        2130903366, 2130903405, 2130903428, 2130903429, 2130903460, 2130903583, 2130903591, 2130903597,
        2130903598, 2130903602, 2130903621, 2130903643, 2130903767, 2130903915, 2130903971, 2130903979,
        2130903980, 2130904128, 2130904132, 2130904267, 2130904281
    };
    /**
     * Holds a single entry, so 0 is its only valid position. The same id 16842931 also heads
     * STYLEABLE_043, STYLEABLE_068 and STYLEABLE_101.
     */
    public static final int[] STYLEABLE_002 = new int[]{ 16842931
    };
    /**
     * Holds one entry, 16843071, at position 0. The same id is at position 0 in STYLEABLE_027 but
     * at position 11 in STYLEABLE_038, after 16842948 through 16843040. This is why a position
     * must be looked up in the array actually in use.
     */
    public static final int[] STYLEABLE_003 = new int[]{ 16843071
    };
    /**
     * Has length 0: a loop over it does nothing, and indexing it with any value, even 0, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] STYLEABLE_004 = new int[0];
    /**
     * Holds 6 entries, positions 0 to 5. Its first two ids match the first two of STYLEABLE_001 at
     * the same positions, but 2130904132 is at position 4 here and at position 26 there.
     */
    public static final int[] STYLEABLE_005 = new int[]{
        2130903116, 2130903123, 2130903276, 2130903583, 2130904132, 2130904281
    };
    /**
     * Holds two ids, so only positions 0 and 1 are valid.
     */
    public static final int[] STYLEABLE_006 = new int[]{
        2130903489, 2130903627
    };
    /**
     * Holds 8 entries in ascending order, with the one smaller id, 16842994, first at position 0
     * and the seven larger ids at positions 1 to 7.
     */
    public static final int[] STYLEABLE_007 = new int[]{
        16842994, 2130903190, 2130903193, 2130903756, 2130903757, 2130903910, 2130904067, 2130904075
    };
    /**
     * Has the same six ids in the same order as STYLEABLE_123, but each initializer creates its
     * own array. A write into one is not seen through the other, and the two are not equal under
     * ==.
     */
    public static final int[] STYLEABLE_008 = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Id 16843161 is at position 1 here but at position 0 in STYLEABLE_010 and STYLEABLE_124, so a
     * position taken from one of those arrays reads 16842960 here instead.
     */
    public static final int[] STYLEABLE_009 = new int[]{
        16842960, 16843161
    };
    public static final int[] STYLEABLE_010 = new int[]{
        16843161, 16843849, 16843850, 16843851
    };
    /**
     * Holds 9 entries, positions 0 to 8. A position value of 8, such as 0x00000008 in the static
     * block, reaches exactly the last one.
     */
    public static final int[] STYLEABLE_011 = new int[]{
        16842964, 16843919, 16844096, 2130903460, 2130903490, 2130903745, 2130903746, 2130903747,
        2130904118
    };
    /**
     * Four consecutive-looking ids, positions 0 to 3. A position of 4 or more falls outside this
     * array.
     */
    public static final int[] STYLEABLE_012 = new int[]{
        2130904109, 2130904110, 2130904114, 2130904115
    };
    /**
     * Holds three ids, positions 0 to 2.
     */
    public static final int[] STYLEABLE_013 = new int[]{
        2130903741, 2130903742, 2130903743
    };
    /**
     * Has length 0, like STYLEABLE_004. Both are distinct empty arrays, and any index into either
     * one throws.
     */
    public static final int[] STYLEABLE_014 = new int[0];
    public static final int[] STYLEABLE_015 = new int[]{
        16843033, 2130904097, 2130904264, 2130904265
    };
    public static final int[] STYLEABLE_016 = new int[]{
        16843074, 2130904258, 2130904259, 2130904260
    };
    /**
     * Holds 7 entries, positions 0 to 6. It begins with 16842804, which also heads STYLEABLE_018,
     * 029, 086, 113, 114, 133 and 135, always at position 0 because no smaller id precedes it in
     * those arrays.
     */
    public static final int[] STYLEABLE_017 = new int[]{
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * Holds 22 entries, positions 0 to 21. A value of 0x16 (22) is already one past the end here.
     */
    public static final int[] STYLEABLE_018 = new int[]{
        16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903441, 2130903442,
        2130903443, 2130903444, 2130903446, 2130903447, 2130903448, 2130903449, 2130903464, 2130903524,
        2130903560, 2130903569, 2130903669, 2130903749, 2130904177, 2130904232
    };
    /**
     * Holds 127 entries, positions 0 to 126. Even the largest position value assigned below, 0x47
     * (71), lands inside it, at id 2130903597.
     */
    public static final int[] STYLEABLE_019 = new int[]{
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
     * Holds 22 entries, positions 0 to 21. The two ids 2130903922 and 2130903924 are adjacent at
     * positions 18 and 19 even though their values skip one.
     */
    public static final int[] STYLEABLE_020 = new int[]{
        2130903117, 2130903127, 2130903128, 2130903130, 2130903131, 2130903132, 2130903134, 2130903135,
        2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903599,
        2130903600, 2130903841, 2130903922, 2130903924, 2130904339, 2130904340
    };
    /**
     * Holds 9 entries, one small id followed by eight large ones, positions 0 to 8.
     */
    public static final int[] STYLEABLE_021 = new int[]{
        16843065, 2130903588, 2130903622, 2130903854, 2130904060, 2130904062, 2130904296, 2130904299,
        2130904304
    };
    /**
     * Holds 17 entries, positions 0 to 16. Id 2130903460 is at position 2 here.
     */
    public static final int[] STYLEABLE_022 = new int[]{
        2130903085, 2130903125, 2130903460, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512,
        2130903513, 2130903514, 2130903592, 2130903849, 2130903914, 2130903935, 2130903937, 2130903938,
        2130904001
    };
    public static final int[] STYLEABLE_023 = new int[]{
        16843072, 2130903351, 2130903637
    };
    /**
     * Holds 24 entries, positions 0 to 23. Its first three ids are the first three of
     * STYLEABLE_117 in the same order, but the arrays diverge from position 5 on.
     */
    public static final int[] STYLEABLE_024 = new int[]{
        16843039, 16843040, 16843840, 2130903125, 2130903149, 2130903150, 2130903151, 2130903152,
        2130903153, 2130903155, 2130903156, 2130903157, 2130903158, 2130903576, 2130903790, 2130903791,
        2130903792, 2130903935, 2130903937, 2130903938, 2130903941, 2130904027, 2130904035, 2130904059
    };
    /**
     * Holds a single id, so only position 0 is valid.
     */
    public static final int[] STYLEABLE_025 = new int[]{ 2130903090
    };
    public static final int[] STYLEABLE_026 = new int[]{
        2130903986, 2130904058
    };
    /**
     * Holds 13 entries, positions 0 to 12. Id 16843072 is at position 1 here and at position 0 in
     * STYLEABLE_023.
     */
    public static final int[] STYLEABLE_027 = new int[]{
        16843071, 16843072, 2130903199, 2130903200, 2130903201, 2130903203, 2130903204, 2130903205,
        2130903367, 2130903368, 2130903370, 2130903371, 2130903373
    };
    public static final int[] STYLEABLE_028 = new int[]{ 16843016, 2130903219, 2130903220, 2130903221
    };
    /**
     * Holds 42 entries, positions 0 to 41. Position 0x24 (36) is valid, but 0x2a (42) is one past
     * the end and throws.
     */
    public static final int[] STYLEABLE_029 = new int[]{
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903225, 2130903226,
        2130903230, 2130903231, 2130903234, 2130903235, 2130903236, 2130903238, 2130903239, 2130903240,
        2130903241, 2130903242, 2130903243, 2130903244, 2130903249, 2130903250, 2130903251, 2130903253,
        2130903269, 2130903270, 2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903476,
        2130903589, 2130903603, 2130903607, 2130904004, 2130904027, 2130904035, 2130904064, 2130904222,
        2130904237
    };
    public static final int[] STYLEABLE_030 = new int[]{
        2130903224, 2130903245, 2130903246, 2130903247, 2130904024, 2130904076, 2130904077
    };
    public static final int[] STYLEABLE_031 = new int[]{
        2130903623, 2130903625, 2130903626
    };
    public static final int[] STYLEABLE_032 = new int[]{
        2130903265, 2130903268
    };
    public static final int[] STYLEABLE_033 = new int[]{
        2130903266, 2130903821, 2130904025
    };
    /**
     * Holds 24 entries, positions 0 to 23. A position value of 0x24 (36) from the static block
     * would fall outside it.
     */
    public static final int[] STYLEABLE_034 = new int[]{
        2130903280, 2130903281, 2130903282, 2130903374, 2130903492, 2130903493, 2130903494, 2130903495,
        2130903496, 2130903497, 2130903498, 2130903499, 2130903507, 2130903571, 2130903844, 2130904012,
        2130904014, 2130904119, 2130904267, 2130904269, 2130904270, 2130904277, 2130904280, 2130904283
    };
    public static final int[] STYLEABLE_035 = new int[]{ 2130903679, 2130903680
    };
    public static final int[] STYLEABLE_036 = new int[]{
        16843173, 16843551, 16844359, 2130903091, 2130903665
    };
    /**
     * Holds four ids. 16843015 and 2130903187 also open STYLEABLE_079 at positions 0 and 1, but
     * 2130903197 is at position 2 here and position 5 there.
     */
    public static final int[] STYLEABLE_037 = new int[]{
        16843015, 2130903187, 2130903197, 2130903198
    };
    /**
     * Holds 124 entries. It shares a long run of ids with STYLEABLE_039, 041 and 066, but each
     * array has its own set of smaller ids in front. As a result, 2130903144 is at position 29
     * here, 25 in STYLEABLE_039, 31 in STYLEABLE_041 and 9 in STYLEABLE_066.
     */
    public static final int[] STYLEABLE_038 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903098,
        2130903144, 2130903145, 2130903146, 2130903218, 2130903356, 2130903357, 2130903440, 2130903540,
        2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
        2130903549, 2130903550, 2130903551, 2130903552, 2130903554, 2130903555, 2130903556, 2130903557,
        2130903558, 2130903579, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686,
        2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694,
        2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702,
        2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
        2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718,
        2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726,
        2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733, 2130903734, 2130903735,
        2130903736, 2130903739, 2130903744, 2130903904, 2130903905, 2130903950, 2130903957, 2130903963,
        2130903981, 2130903982, 2130903983, 2130904307, 2130904309, 2130904311, 2130904346
    };
    /**
     * Close to STYLEABLE_038 but not the same: it contains 2130903740, which STYLEABLE_038 lacks,
     * and a different leading set of small ids. Positions worked out for one array cannot be
     * reused for the other.
     */
    public static final int[] STYLEABLE_039 = new int[]{
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903144, 2130903145, 2130903146,
        2130903218, 2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903353, 2130903356,
        2130903357, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
        2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903554, 2130903555,
        2130903556, 2130903557, 2130903558, 2130903579, 2130903673, 2130903681, 2130903682, 2130903683,
        2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691,
        2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699,
        2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
        2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
        2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723,
        2130903724, 2130903725, 2130903726, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732,
        2130903733, 2130903734, 2130903735, 2130903736, 2130903739, 2130903740, 2130903744
    };
    /**
     * Holds two ids, positions 0 and 1.
     */
    public static final int[] STYLEABLE_040 = new int[]{ 2130903359, 2130903962
    };
    /**
     * Omits 2130903699 and 2130903722, which STYLEABLE_038 contains, and adds 16843189 and
     * 16843190. Every id after such a gap sits at a different position than in the similar arrays.
     */
    public static final int[] STYLEABLE_041 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130903095, 2130903098, 2130903144, 2130903145, 2130903146, 2130903218, 2130903352, 2130903356,
        2130903357, 2130903423, 2130903440, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544,
        2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552,
        2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903579, 2130903681, 2130903682,
        2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690,
        2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
        2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707,
        2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715,
        2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903723, 2130903724,
        2130903725, 2130903726, 2130903728, 2130903729, 2130903730, 2130903731, 2130903732, 2130903733,
        2130903734, 2130903735, 2130903736, 2130903739, 2130903744, 2130903904, 2130903905, 2130903950,
        2130903957, 2130903963, 2130903983, 2130904309, 2130904311
    };
    /**
     * Holds two ids, positions 0 and 1.
     */
    public static final int[] STYLEABLE_042 = new int[]{
        2130903664, 2130904117
    };
    /**
     * Holds 7 entries. 16842931 at position 0 is the same id that is the only entry of
     * STYLEABLE_002.
     */
    public static final int[] STYLEABLE_043 = new int[]{
        16842931, 2130903676, 2130903677, 2130903678, 2130903727, 2130903737, 2130903738
    };
    /**
     * Holds 11 entries, positions 0 to 10. The run 2130903399 to 2130903404 fills positions 1 to
     * 6, then 2130903406 follows at 7 with 2130903405 skipped.
     */
    public static final int[] STYLEABLE_044 = new int[]{
        2130903106, 2130903399, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903406,
        2130903407, 2130903408, 2130903851
    };
    public static final int[] STYLEABLE_045 = new int[]{
        2130903104, 2130903105, 2130903143, 2130903288, 2130903445, 2130903575, 2130904084, 2130904243
    };
    /**
     * Holds the single id 2130903460. The same id is at position 1 in STYLEABLE_047 and at
     * position 12 in STYLEABLE_001.
     */
    public static final int[] STYLEABLE_046 = new int[]{ 2130903460
    };
    public static final int[] STYLEABLE_047 = new int[]{
        2130903279, 2130903460, 2130903500, 2130903501, 2130903589, 2130904064, 2130904068
    };
    /**
     * Its first entry equals the only entry of STYLEABLE_050, so position 0 means the same id in
     * both. Position 1 exists only here.
     */
    public static final int[] STYLEABLE_048 = new int[]{ 2130903147, 2130903148
    };
    /**
     * Holds 17 entries, positions 0 to 16. Id 16842766 at position 0 also opens STYLEABLE_075, 089
     * and 118.
     */
    public static final int[] STYLEABLE_049 = new int[]{
        16842766, 2130903125, 2130903126, 2130903162, 2130903460, 2130903476, 2130903515, 2130903516,
        2130903589, 2130903601, 2130903843, 2130903977, 2130904004, 2130904027, 2130904035, 2130904064,
        2130904335
    };
    public static final int[] STYLEABLE_050 = new int[]{ 2130903147
    };
    public static final int[] STYLEABLE_051 = new int[]{ 2130903654, 2130903750
    };
    public static final int[] STYLEABLE_052 = new int[]{
        2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567
    };
    /**
     * Holds 10 entries, five smaller ids at positions 0 to 4 and five larger ones at 5 to 9.
     */
    public static final int[] STYLEABLE_053 = new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903559, 2130903568, 2130903569,
        2130903570, 2130904316
    };
    public static final int[] STYLEABLE_054 = new int[]{ 16843017, 16843264, 2130903573
    };
    /**
     * Holds three ids. STYLEABLE_056 is the same without 16842960, so 16842961 is at position 2
     * here and at position 1 there.
     */
    public static final int[] STYLEABLE_055 = new int[]{ 16842755, 16842960, 16842961
    };
    public static final int[] STYLEABLE_056 = new int[]{ 16842755, 16842961
    };
    /**
     * Holds 12 ids, positions 0 to 11, all below the large ids used elsewhere.
     */
    public static final int[] STYLEABLE_057 = new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051
    };
    public static final int[] STYLEABLE_058 = new int[]{ 16843173, 16844052
    };
    public static final int[] STYLEABLE_059 = new int[]{
        2130903093, 2130903159, 2130903181, 2130903375, 2130903396, 2130903616, 2130903617, 2130903618,
        2130903619, 2130903933, 2130904006, 2130904007, 2130904009, 2130904348
    };
    public static final int[] STYLEABLE_060 = new int[]{
        2130903790, 2130903791, 2130903792, 2130903935, 2130903937, 2130903938, 2130903941
    };
    /**
     * Holds 19 entries, positions 0 to 18. The first ten run 16843551 to 16843560.
     */
    public static final int[] STYLEABLE_061 = new int[]{
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130903398, 2130903574, 2130903904, 2130903906, 2130904307, 2130904309,
        2130904311
    };
    /**
     * Holds 21 entries. It matches STYLEABLE_064 through position 15 and then diverges. Position
     * 16 reads 2130904350 here but 2130904349 there, and the last entry is 2130904354 here against
     * 2130904353 there.
     */
    public static final int[] STYLEABLE_062 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903398, 2130903574, 2130903904, 2130903906, 2130904309, 2130904311, 2130904350,
        2130904351, 2130904352, 2130904353, 2130904354
    };
    /**
     * Holds 12 entries, positions 0 to 11.
     */
    public static final int[] STYLEABLE_063 = new int[]{
        2130903398, 2130903440, 2130903574, 2130903662, 2130903906, 2130903950, 2130903952, 2130903953,
        2130903954, 2130903955, 2130904078, 2130904309
    };
    /**
     * Holds 21 entries, like STYLEABLE_062. Because 2130904349 is inserted at position 16, each of
     * the next four ids sits one place later than in that array, for example 2130904350 at 17
     * instead of 16.
     */
    public static final int[] STYLEABLE_064 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130903398, 2130903574, 2130903904, 2130903906, 2130904309, 2130904311, 2130904349,
        2130904350, 2130904351, 2130904352, 2130904353
    };
    public static final int[] STYLEABLE_065 = new int[]{
        2130903574, 2130903906, 2130903907, 2130903908, 2130903925, 2130903927, 2130903928, 2130904313,
        2130904314, 2130904315, 2130904343, 2130904344, 2130904345
    };
    /**
     * Holds 76 entries, positions 0 to 75, so the largest position value 0x47 (71) still fits. It
     * skips 2130903715, which most of the similar arrays contain.
     */
    public static final int[] STYLEABLE_066 = new int[]{
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130903144, 2130903145, 2130903146, 2130903218, 2130903356, 2130903357, 2130903579, 2130903681,
        2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
        2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697,
        2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705,
        2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713,
        2130903714, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722,
        2130903723, 2130903724, 2130903725, 2130903726, 2130903728, 2130903729, 2130903730, 2130903731,
        2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903739, 2130903744, 2130903842,
        2130903846, 2130903853, 2130903857
    };
    /**
     * Holds 9 entries, positions 0 to 8.
     */
    public static final int[] STYLEABLE_067 = new int[]{
        16842927, 16842948, 16843046, 16843047, 16843048, 2130903429, 2130903434, 2130903847,
        2130904063
    };
    public static final int[] STYLEABLE_068 = new int[]{
        16842931, 16842996, 16842997, 16843137
    };
    public static final int[] STYLEABLE_069 = new int[]{ 2130903620, 2130903624
    };
    public static final int[] STYLEABLE_070 = new int[]{ 16843436, 16843437
    };
    public static final int[] STYLEABLE_071 = new int[]{
        2130903118, 2130903119, 2130903120, 2130903121
    };
    public static final int[] STYLEABLE_072 = new int[]{
        2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798
    };
    /**
     * Holds 6 entries: two smaller ids, then four larger ones at positions 2 to 5.
     */
    public static final int[] STYLEABLE_073 = new int[]{
        16843296, 16843916, 2130904071, 2130904072, 2130904073, 2130904074
    };
    /**
     * Holds 22 entries, positions 0 to 21. The four ids 16843191 to 16843194 fill positions 1 to 4
     * here and positions 0 to 3 in STYLEABLE_077.
     */
    public static final int[] STYLEABLE_074 = new int[]{
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126, 2130903384,
        2130903460, 2130903602, 2130903604, 2130903605, 2130903606, 2130903608, 2130903609, 2130904004,
        2130904027, 2130904035, 2130904120, 2130904121, 2130904282
    };
    public static final int[] STYLEABLE_075 = new int[]{
        16842766, 2130903223, 2130904024, 2130904077
    };
    /**
     * Holds 10 entries, positions 0 to 9.
     */
    public static final int[] STYLEABLE_076 = new int[]{
        16843277, 2130903411, 2130903412, 2130903413, 2130903414, 2130903920, 2130903988, 2130904365,
        2130904366, 2130904367
    };
    public static final int[] STYLEABLE_077 = new int[]{
        16843191, 16843192, 16843193, 16843194, 2130903635, 2130903647, 2130903648, 2130903655,
        2130903656, 2130903660
    };
    public static final int[] STYLEABLE_078 = new int[]{
        16843237, 2130903202, 2130903225, 2130903227, 2130903228, 2130903229, 2130903230, 2130904004,
        2130904027, 2130904035, 2130904111, 2130904120, 2130904121
    };
    /**
     * Holds 11 entries. 2130904337 is its last entry at position 10, the second entry of
     * STYLEABLE_082 and the only entry of STYLEABLE_127.
     */
    public static final int[] STYLEABLE_079 = new int[]{
        16843015, 2130903187, 2130903189, 2130903191, 2130903192, 2130903197, 2130903217, 2130903232,
        2130903478, 2130903485, 2130904337
    };
    public static final int[] STYLEABLE_080 = new int[]{ 2130904112, 2130904113
    };
    public static final int[] STYLEABLE_081 = new int[]{ 2130903430, 2130903432, 2130903433, 2130903435, 2130903670
    };
    public static final int[] STYLEABLE_082 = new int[]{ 2130903197, 2130904337
    };
    public static final int[] STYLEABLE_083 = new int[]{ 2130904027, 2130904035
    };
    public static final int[] STYLEABLE_084 = new int[]{
        2130904246, 2130904247, 2130904248, 2130904300, 2130904301, 2130904302
    };
    /**
     * Differs from STYLEABLE_086 only at position 0, so positions 1 and 2 read the same ids in
     * both arrays.
     */
    public static final int[] STYLEABLE_085 = new int[]{ 16843958, 16844159, 2130903749
    };
    public static final int[] STYLEABLE_086 = new int[]{ 16842804, 16844159, 2130903749
    };
    public static final int[] STYLEABLE_087 = new int[]{ 2130903267, 2130903663
    };
    public static final int[] STYLEABLE_088 = new int[]{
        2130903768, 2130903770, 2130903914, 2130904129, 2130904268
    };
    public static final int[] STYLEABLE_089 = new int[]{
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * Holds 23 entries, positions 0 to 22. Thirteen small ids come before the ten larger ones.
     */
    public static final int[] STYLEABLE_090 = new int[]{
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130903056, 2130903076, 2130903078, 2130903092, 2130903360,
        2130903608, 2130903609, 2130903923, 2130904061, 2130904290
    };
    /**
     * Holds 9 entries, positions 0 to 8.
     */
    public static final int[] STYLEABLE_091 = new int[]{
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903976, 2130904122
    };
    public static final int[] STYLEABLE_092 = new int[]{
        2130903858, 2130903859, 2130903860, 2130903861, 2130903862, 2130903863
    };
    public static final int[] STYLEABLE_093 = new int[]{
        2130903095, 2130903098, 2130903440, 2130903903, 2130903905, 2130903950, 2130903981, 2130903982,
        2130903983, 2130904309
    };
    public static final int[] STYLEABLE_094 = new int[]{ 2130903926, 2130903929
    };
    public static final int[] STYLEABLE_095 = new int[]{
        2130903101, 2130903397, 2130903673, 2130903864, 2130903904, 2130904065
    };
    public static final int[] STYLEABLE_096 = new int[]{ 2130903415, 2130903674
    };
    public static final int[] STYLEABLE_097 = new int[]{
        2130904173, 2130904174, 2130904175
    };
    public static final int[] STYLEABLE_098 = new int[]{
        16843093, 16843097, 16843173, 2130903789, 2130904027
    };
    public static final int[] STYLEABLE_099 = new int[]{
        2130903125, 2130903460, 2130903633, 2130903634, 2130903639, 2130903640, 2130903644, 2130903645,
        2130903646, 2130903658, 2130903659, 2130903660, 2130903668, 2130903848
    };
    public static final int[] STYLEABLE_100 = new int[]{
        2130903582, 2130903642, 2130903850, 2130903935, 2130903941
    };
    /**
     * Holds 35 entries, positions 0 to 34. A position value of 0x23 (35) is exactly one past its
     * end.
     */
    public static final int[] STYLEABLE_101 = new int[]{
        16842931, 16842964, 16842973, 16843039, 2130903165, 2130903432, 2130903433, 2130903451,
        2130903460, 2130903582, 2130903634, 2130903636, 2130903638, 2130903639, 2130903640, 2130903641,
        2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653,
        2130903657, 2130903660, 2130903661, 2130903848, 2130904027, 2130904035, 2130904123, 2130904124,
        2130904125, 2130904126, 2130904291
    };
    public static final int[] STYLEABLE_102 = new int[]{ 2130903264, 2130904171
    };
    public static final int[] STYLEABLE_103 = new int[]{
        2130903107, 2130903437, 2130903438, 2130903439, 2130903748, 2130903838, 2130903845, 2130903909,
        2130903918, 2130903931, 2130904005, 2130904092, 2130904093, 2130904094, 2130904095, 2130904096,
        2130904292, 2130904293, 2130904294
    };
    public static final int[] STYLEABLE_104 = new int[]{
        16843126, 16843465, 2130903932
    };
    public static final int[] STYLEABLE_105 = new int[]{ 2130904108
    };
    public static final int[] STYLEABLE_106 = new int[]{
        16842972, 16843551, 2130903715, 2130903904, 2130904346
    };
    public static final int[] STYLEABLE_107 = new int[]{ 2130903821
    };
    public static final int[] STYLEABLE_108 = new int[]{ 2130903855, 2130904338
    };
    public static final int[] STYLEABLE_109 = new int[]{ 2130903934, 2130903940
    };
    public static final int[] STYLEABLE_110 = new int[]{
        16842948, 16842987, 16842993, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521,
        2130903675, 2130904003, 2130904083, 2130904098
    };
    public static final int[] STYLEABLE_111 = new int[]{ 2130903628
    };
    public static final int[] STYLEABLE_112 = new int[]{ 2130903154
    };
    /**
     * Holds 12 entries, positions 0 to 11.
     */
    public static final int[] STYLEABLE_113 = new int[]{
        16842804, 16843087, 16843088, 2130903416, 2130903419, 2130903460, 2130903572, 2130903590,
        2130903914, 2130904120, 2130904121, 2130904266
    };
    /**
     * Holds 27 entries, positions 0 to 26.
     */
    public static final int[] STYLEABLE_114 = new int[]{
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903096, 2130903097,
        2130903109, 2130903269, 2130903350, 2130903418, 2130903577, 2130903582, 2130903590, 2130903610,
        2130903672, 2130903984, 2130903985, 2130904015, 2130904016, 2130904017, 2130904127, 2130904136,
        2130904336, 2130904347
    };
    public static final int[] STYLEABLE_115 = new int[]{
        2130903379, 2130903380, 2130903381, 2130903382, 2130903383, 2130903385, 2130903386, 2130903387,
        2130903388, 2130903389
    };
    public static final int[] STYLEABLE_116 = new int[]{
        2130903367, 2130903368, 2130903369, 2130903370, 2130903371, 2130903372, 2130903373, 2130904027,
        2130904035, 2130904120, 2130904121
    };
    public static final int[] STYLEABLE_117 = new int[]{
        16843039, 16843040, 16843840, 2130903125, 2130903149, 2130903378, 2130904027, 2130904035
    };
    public static final int[] STYLEABLE_118 = new int[]{
        16842766, 16842788, 16843078, 16843486, 16843487, 2130903580, 2130903581, 2130903666,
        2130903667, 2130903856, 2130904244, 2130904245, 2130904249, 2130904250, 2130904251, 2130904255,
        2130904256, 2130904257, 2130904261, 2130904262, 2130904263, 2130904296, 2130904297, 2130904298,
        2130904303
    };
    public static final int[] STYLEABLE_119 = new int[]{ 2130904080, 2130904081, 2130904082
    };
    public static final int[] STYLEABLE_120 = new int[]{
        16843039, 2130903077, 2130903099, 2130903122, 2130903125, 2130903126, 2130903460, 2130903839,
        2130904027, 2130904035
    };
    public static final int[] STYLEABLE_121 = new int[]{
        16842930, 16843126, 16843131, 16843362, 2130903971
    };
    public static final int[] STYLEABLE_122 = new int[]{ 16842960, 2130903358
    };
    /**
     * Same contents as STYLEABLE_008, held in a separate array object.
     */
    public static final int[] STYLEABLE_123 = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] STYLEABLE_124 = new int[]{ 16843161
    };
    public static final int[] STYLEABLE_125 = new int[]{ 2130903420
    };
    public static final int[] STYLEABLE_126 = new int[]{
        16843044, 16843045, 16843074, 2130904066, 2130904091, 2130904138, 2130904139, 2130904141,
        2130904252, 2130904253, 2130904254, 2130904295, 2130904305, 2130904306
    };
    public static final int[] STYLEABLE_127 = new int[]{ 2130904337
    };
    public static final int[] STYLEABLE_128 = new int[]{ 16842754, 16842994, 16843087
    };
    /**
     * Holds 27 ids from 2130904142 up to 2130904170, with 2130904164 and 2130904167 absent.
     * Positions 0 to 21 equal id minus 2130904142, but position 22 holds 2130904165, so positions
     * cannot be derived arithmetically from ids.
     */
    public static final int[] STYLEABLE_129 = new int[]{
        2130904142, 2130904143, 2130904144, 2130904145, 2130904146, 2130904147, 2130904148, 2130904149,
        2130904150, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155, 2130904156, 2130904157,
        2130904158, 2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904165, 2130904166,
        2130904168, 2130904169, 2130904170
    };
    /**
     * Holds 16 entries, positions 0 to 15.
     */
    public static final int[] STYLEABLE_130 = new int[]{
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130903560, 2130903569, 2130904177, 2130904232
    };
    public static final int[] STYLEABLE_131 = new int[]{ 2130904227
    };
    /**
     * Holds 72 entries, positions 0 to 71. The largest position value assigned below, 0x47 (71),
     * reaches exactly its last id, 2130904135.
     */
    public static final int[] STYLEABLE_132 = new int[]{
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903170, 2130903171,
        2130903172, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179,
        2130903180, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903466,
        2130903467, 2130903468, 2130903469, 2130903470, 2130903471, 2130903472, 2130903473, 2130903479,
        2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903486, 2130903487, 2130903491,
        2130903584, 2130903585, 2130903586, 2130903587, 2130903593, 2130903594, 2130903595, 2130903596,
        2130903945, 2130903946, 2130903947, 2130903948, 2130903949, 2130903959, 2130903960, 2130903961,
        2130903973, 2130903974, 2130903975, 2130904027, 2130904035, 2130904101, 2130904102, 2130904103,
        2130904104, 2130904105, 2130904106, 2130904107, 2130904133, 2130904134, 2130904135
    };
    public static final int[] STYLEABLE_133 = new int[]{ 16842804, 2130903474, 2130903475
    };
    /**
     * Holds 30 entries, positions 0 to 29.
     */
    public static final int[] STYLEABLE_134 = new int[]{
        16842927, 16843072, 2130903188, 2130903277, 2130903278, 2130903361, 2130903362, 2130903363,
        2130903364, 2130903365, 2130903366, 2130903767, 2130903769, 2130903840, 2130903848, 2130903912,
        2130903913, 2130903971, 2130904128, 2130904130, 2130904131, 2130904267, 2130904271, 2130904272,
        2130904273, 2130904274, 2130904275, 2130904276, 2130904278, 2130904279
    };
    public static final int[] STYLEABLE_135 = new int[]{
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903125
    };
    /**
     * Holds 12 entries. Eleven small ids precede the single large id 2130904307 at position 11.
     */
    public static final int[] STYLEABLE_136 = new int[]{
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130904307
    };
    public static final int[] STYLEABLE_137 = new int[]{
        16842960, 2130903115, 2130903354, 2130903355, 2130903455, 2130903674, 2130903901, 2130903950,
        2130904099, 2130904308, 2130904310
    };
    /**
     * Holds five ids, positions 0 to 4.
     */
    public static final int[] STYLEABLE_138 = new int[]{ 2130903358, 2130903997, 2130903998, 2130903999, 2130904000
    };
    public static final int[] STYLEABLE_139 = new int[]{ 16842752, 16842970, 2130903936, 2130903939, 2130904242
    };
    /**
     * Ids 2130903125 and 2130903126 are at positions 1 and 2 here, but at positions 4 and 5 in
     * STYLEABLE_120.
     */
    public static final int[] STYLEABLE_140 = new int[]{ 16842964, 2130903125, 2130903126
    };
    /**
     * Holds one id, so only position 0 is valid.
     */
    public static final int[] STYLEABLE_141 = new int[]{ 16842948
    };
    /**
     * Last array, with three ids at positions 0 to 2. Like every array above, it is built before
     * the static block that follows runs.
     */
    public static final int[] STYLEABLE_142 = new int[]{ 16842960, 16842994, 16842995
    };
    static {
        // Runs once, during class initialization and after every array initializer above, because
        // static initializers execute in textual order. The hexadecimal literals are plain ints;
        // 0x00000001 is simply 1.
        INDEX_001 = 0x00000001;
        // 0x1b is 27, valid only in arrays of at least 28 entries, such as the 29-entry
        // STYLEABLE_001.
        INDEX_002 = 0x0000001b;
        INDEX_003 = 0x00000013;
        INDEX_004 = 0x00000000;
        INDEX_005 = 0x00000008;
        // 0x24 is 36. It fits STYLEABLE_029 (42 entries) but not STYLEABLE_034 (24 entries).
        INDEX_006 = 0x00000024;
        INDEX_007 = 0x00000002;
        INDEX_008 = 0x0000001c;
        INDEX_009 = 0x00000014;
        INDEX_010 = 0x00000001;
        INDEX_011 = 0x00000009;
        // 0x25 is 37.
        INDEX_012 = 0x00000025;
        INDEX_013 = 0x00000000;
        INDEX_014 = 0x0000001d;
        INDEX_015 = 0x00000015;
        INDEX_016 = 0x00000002;
        INDEX_017 = 0x00000000;
        INDEX_018 = 0x00000026;
        INDEX_019 = 0x00000001;
        INDEX_020 = 0x0000001e;
        INDEX_021 = 0x00000000;
        INDEX_022 = 0x00000000;
        INDEX_023 = 0x00000001;
        INDEX_024 = 0x00000027;
        INDEX_025 = 0x00000002;
        INDEX_026 = 0x0000001f;
        INDEX_027 = 0x00000001;
        INDEX_028 = 0x00000001;
        INDEX_029 = 0x00000002;
        // 0x28 is 40, one below the last valid position of STYLEABLE_029.
        INDEX_030 = 0x00000028;
        INDEX_031 = 0x00000003;
        INDEX_032 = 0x00000020;
        INDEX_033 = 0x00000002;
        INDEX_034 = 0x00000002;
        INDEX_035 = 0x00000003;
        INDEX_036 = 0x00000029;
        INDEX_037 = 0x00000004;
        INDEX_038 = 0x00000021;
        INDEX_039 = 0x00000003;
        INDEX_040 = 0x00000003;
        INDEX_041 = 0x00000004;
        // 0x2a is 42, one past the end of the 42-entry STYLEABLE_029. It needs an array of at
        // least 43 entries.
        INDEX_042 = 0x0000002a;
        INDEX_043 = 0x00000005;
        INDEX_044 = 0x00000022;
        INDEX_045 = 0x00000001;
        INDEX_046 = 0x00000004;
        INDEX_047 = 0x00000005;
        INDEX_048 = 0x0000002b;
        INDEX_049 = 0x00000006;
        // 0x23 is 35.
        INDEX_050 = 0x00000023;
        INDEX_051 = 0x00000002;
        INDEX_052 = 0x00000000;
        INDEX_053 = 0x00000006;
        INDEX_054 = 0x0000002c;
        INDEX_055 = 0x00000007;
        INDEX_056 = 0x00000024;
        INDEX_057 = 0x00000003;
        INDEX_058 = 0x00000001;
        INDEX_059 = 0x00000007;
        INDEX_060 = 0x0000002d;
        INDEX_061 = 0x00000008;
        INDEX_062 = 0x00000025;
        INDEX_063 = 0x00000004;
        INDEX_064 = 0x00000002;
        INDEX_065 = 0x00000008;
        INDEX_066 = 0x0000002e;
        INDEX_067 = 0x00000009;
        INDEX_068 = 0x00000027;
        INDEX_069 = 0x00000006;
        INDEX_070 = 0x00000003;
        INDEX_071 = 0x00000009;
        INDEX_072 = 0x0000002f;
        INDEX_073 = 0x0000000a;
        INDEX_074 = 0x00000028;
        INDEX_075 = 0x00000007;
        INDEX_076 = 0x00000004;
        INDEX_077 = 0x0000000a;
        // 0x30 is 48.
        INDEX_078 = 0x00000030;
        INDEX_079 = 0x0000000b;
        INDEX_080 = 0x00000029;
        INDEX_081 = 0x00000008;
        INDEX_082 = 0x00000000;
        INDEX_083 = 0x0000000c;
        INDEX_084 = 0x00000031;
        INDEX_085 = 0x0000000c;
        INDEX_086 = 0x00000000;
        INDEX_087 = 0x00000009;
        INDEX_088 = 0x00000001;
        INDEX_089 = 0x0000000e;
        INDEX_090 = 0x00000032;
        INDEX_091 = 0x0000000d;
        INDEX_092 = 0x00000001;
        INDEX_093 = 0x00000000;
        INDEX_094 = 0x00000002;
        INDEX_095 = 0x00000000;
        INDEX_096 = 0x00000033;
        INDEX_097 = 0x0000000e;
        INDEX_098 = 0x00000000;
        INDEX_099 = 0x00000001;
        INDEX_100 = 0x00000003;
        INDEX_101 = 0x00000000;
        INDEX_102 = 0x00000034;
        INDEX_103 = 0x0000000f;
        INDEX_104 = 0x00000001;
        INDEX_105 = 0x00000002;
        INDEX_106 = 0x00000004;
        INDEX_107 = 0x00000001;
        // 0x35 is 53.
        INDEX_108 = 0x00000035;
        INDEX_109 = 0x00000010;
        INDEX_110 = 0x00000002;
        INDEX_111 = 0x00000003;
        INDEX_112 = 0x00000005;
        INDEX_113 = 0x00000002;
        INDEX_114 = 0x00000036;
        INDEX_115 = 0x00000011;
        INDEX_116 = 0x00000000;
        INDEX_117 = 0x00000004;
        INDEX_118 = 0x00000006;
        INDEX_119 = 0x00000003;
        INDEX_120 = 0x00000037;
        INDEX_121 = 0x00000012;
        INDEX_122 = 0x00000001;
        INDEX_123 = 0x00000005;
        INDEX_124 = 0x00000007;
        INDEX_125 = 0x00000004;
        INDEX_126 = 0x00000038;
        INDEX_127 = 0x00000013;
        INDEX_128 = 0x00000000;
        INDEX_129 = 0x00000006;
        INDEX_130 = 0x00000008;
        INDEX_131 = 0x00000005;
        INDEX_132 = 0x00000039;
        INDEX_133 = 0x00000014;
        INDEX_134 = 0x00000000;
        INDEX_135 = 0x00000007;
        INDEX_136 = 0x00000009;
        INDEX_137 = 0x00000006;
        // 0x3a is 58.
        INDEX_138 = 0x0000003a;
        INDEX_139 = 0x00000015;
        INDEX_140 = 0x00000001;
        INDEX_141 = 0x00000008;
        INDEX_142 = 0x0000000a;
        INDEX_143 = 0x00000007;
        INDEX_144 = 0x0000003b;
        INDEX_145 = 0x00000017;
        INDEX_146 = 0x00000002;
        INDEX_147 = 0x00000009;
        INDEX_148 = 0x0000000b;
        INDEX_149 = 0x00000008;
        // 0x3e is 62, while the preceding larger value, at INDEX_144, is 0x3b (59). The values are
        // positions chosen per array, not a running counter.
        INDEX_150 = 0x0000003e;
        INDEX_151 = 0x00000003;
        INDEX_152 = 0x00000000;
        INDEX_153 = 0x00000000;
        INDEX_154 = 0x0000000c;
        INDEX_155 = 0x00000009;
        INDEX_156 = 0x0000003f;
        INDEX_157 = 0x00000000;
        INDEX_158 = 0x00000000;
        INDEX_159 = 0x00000001;
        INDEX_160 = 0x00000001;
        INDEX_161 = 0x0000000d;
        INDEX_162 = 0x0000000a;
        // 0x40 is 64.
        INDEX_163 = 0x00000040;
        INDEX_164 = 0x00000001;
        INDEX_165 = 0x00000001;
        INDEX_166 = 0x00000002;
        INDEX_167 = 0x00000002;
        INDEX_168 = 0x00000000;
        INDEX_169 = 0x0000000b;
        INDEX_170 = 0x00000041;
        INDEX_171 = 0x00000002;
        INDEX_172 = 0x00000003;
        INDEX_173 = 0x00000003;
        INDEX_174 = 0x00000003;
        INDEX_175 = 0x00000000;
        INDEX_176 = 0x0000000c;
        INDEX_177 = 0x00000042;
        INDEX_178 = 0x00000000;
        INDEX_179 = 0x00000004;
        INDEX_180 = 0x00000000;
        INDEX_181 = 0x00000004;
        INDEX_182 = 0x00000000;
        INDEX_183 = 0x0000000d;
        INDEX_184 = 0x00000043;
        INDEX_185 = 0x00000001;
        INDEX_186 = 0x00000005;
        INDEX_187 = 0x00000001;
        INDEX_188 = 0x00000005;
        INDEX_189 = 0x00000001;
        INDEX_190 = 0x0000000e;
        INDEX_191 = 0x00000044;
        INDEX_192 = 0x00000002;
        INDEX_193 = 0x00000006;
        INDEX_194 = 0x00000002;
        INDEX_195 = 0x00000006;
        INDEX_196 = 0x00000002;
        INDEX_197 = 0x0000000f;
        INDEX_198 = 0x00000045;
        INDEX_199 = 0x00000003;
        INDEX_200 = 0x00000007;
        INDEX_201 = 0x00000003;
        INDEX_202 = 0x00000007;
        INDEX_203 = 0x00000003;
        INDEX_204 = 0x00000010;
        INDEX_205 = 0x00000046;
        INDEX_206 = 0x00000004;
        INDEX_207 = 0x00000008;
        INDEX_208 = 0x00000004;
        INDEX_209 = 0x0000000b;
        INDEX_210 = 0x00000004;
        INDEX_211 = 0x00000011;
        // 0x47 is 71, the largest value assigned in this block. Only arrays with 72 or more
        // entries, such as STYLEABLE_132 where it is the last position, accept it.
        INDEX_212 = 0x00000047;
        INDEX_213 = 0x00000005;
        INDEX_214 = 0x00000009;
        INDEX_215 = 0x00000005;
        INDEX_216 = 0x0000000c;
        INDEX_217 = 0x00000005;
        INDEX_218 = 0x00000012;
        INDEX_219 = 0x00000000;
        INDEX_220 = 0x00000006;
        INDEX_221 = 0x0000000a;
        INDEX_222 = 0x00000000;
        INDEX_223 = 0x00000000;
        INDEX_224 = 0x00000006;
        INDEX_225 = 0x00000013;
        INDEX_226 = 0x00000001;
        INDEX_227 = 0x00000007;
        INDEX_228 = 0x0000000b;
        INDEX_229 = 0x00000001;
        INDEX_230 = 0x00000001;
        INDEX_231 = 0x00000007;
        INDEX_232 = 0x00000014;
        INDEX_233 = 0x00000002;
        INDEX_234 = 0x00000008;
        INDEX_235 = 0x0000000c;
        INDEX_236 = 0x00000002;
        INDEX_237 = 0x00000002;
        INDEX_238 = 0x00000008;
        INDEX_239 = 0x00000015;
        INDEX_240 = 0x00000009;
        INDEX_241 = 0x0000000d;
        INDEX_242 = 0x00000003;
        INDEX_243 = 0x00000003;
        INDEX_244 = 0x00000009;
        INDEX_245 = 0x00000016;
        INDEX_246 = 0x0000000a;
        INDEX_247 = 0x0000000e;
        INDEX_248 = 0x00000004;
        INDEX_249 = 0x00000004;
        // A value of 2 is valid in any array of three or more entries, such as STYLEABLE_142, but
        // throws on two-entry arrays like STYLEABLE_006.
        INDEX_250 = 0x00000002;
        INDEX_251 = 0x00000017;
        INDEX_252 = 0x0000000b;
        INDEX_253 = 0x0000000f;
        INDEX_254 = 0x00000005;
        INDEX_255 = 0x00000006;
        INDEX_256 = 0x00000003;
        INDEX_257 = 0x00000018;
        INDEX_258 = 0x0000000c;
        INDEX_259 = 0x00000010;
        INDEX_260 = 0x00000006;
        INDEX_261 = 0x00000007;
        INDEX_262 = 0x00000004;
        INDEX_263 = 0x00000019;
        INDEX_264 = 0x0000000d;
        INDEX_265 = 0x00000011;
        INDEX_266 = 0x00000007;
        INDEX_267 = 0x00000008;
        INDEX_268 = 0x00000005;
        INDEX_269 = 0x0000001a;
        INDEX_270 = 0x0000000e;
        INDEX_271 = 0x00000012;
        INDEX_272 = 0x00000008;
        INDEX_273 = 0x00000009;
        INDEX_274 = 0x00000006;
        INDEX_275 = 0x0000001b;
        INDEX_276 = 0x0000000f;
        INDEX_277 = 0x00000013;
        INDEX_278 = 0x00000009;
        INDEX_279 = 0x0000000a;
        // 0 addresses the first entry. It is valid in every non-empty array but throws on
        // STYLEABLE_004 and STYLEABLE_014.
        INDEX_280 = 0x00000000;
        INDEX_281 = 0x0000001c;
        INDEX_282 = 0x00000010;
        INDEX_283 = 0x00000014;
        INDEX_284 = 0x0000000a;
        INDEX_285 = 0x00000000;
        INDEX_286 = 0x00000001;
        INDEX_287 = 0x0000001d;
        INDEX_288 = 0x00000011;
        INDEX_289 = 0x00000015;
        INDEX_290 = 0x0000000b;
        INDEX_291 = 0x00000001;
        INDEX_292 = 0x00000002;
        INDEX_293 = 0x0000001e;
        INDEX_294 = 0x00000012;
        INDEX_295 = 0x00000016;
        INDEX_296 = 0x0000000c;
        INDEX_297 = 0x00000000;
        INDEX_298 = 0x00000003;
        INDEX_299 = 0x0000001f;
        INDEX_300 = 0x00000013;
        INDEX_301 = 0x00000017;
        INDEX_302 = 0x0000000d;
        INDEX_303 = 0x00000001;
        INDEX_304 = 0x00000004;
        INDEX_305 = 0x00000020;
        INDEX_306 = 0x00000014;
        INDEX_307 = 0x00000018;
        INDEX_308 = 0x0000000e;
        INDEX_309 = 0x00000000;
        INDEX_310 = 0x00000005;
        INDEX_311 = 0x00000021;
        INDEX_312 = 0x00000015;
        INDEX_313 = 0x00000019;
        INDEX_314 = 0x0000000f;
        INDEX_315 = 0x00000001;
        INDEX_316 = 0x00000006;
        INDEX_317 = 0x00000022;
        INDEX_318 = 0x00000000;
        INDEX_319 = 0x0000001a;
        INDEX_320 = 0x00000010;
        INDEX_321 = 0x00000002;
        INDEX_322 = 0x00000007;
        // 0x23 is 35. This is the final assignment, and class initialization ends with it; from
        // then on every position field keeps its value for the life of the loaded class.
        INDEX_323 = 0x00000023;
    }
}
