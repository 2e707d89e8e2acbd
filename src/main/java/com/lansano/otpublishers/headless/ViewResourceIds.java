/*
 * Gathers 407 int constants into one holder, grouped by name suffix: none, then 0 through 6. In
 * every group the lowercase-named run holds lower values than the uppercase-named run, even though
 * the uppercase run is written first. Read in value order (Lower, Upper, Lower0, Upper0 and so on
 * up to Upper6), the whole list strictly rises, so no two fields share a value. Each field is a
 * compile-time constant, so javac copies it into any class that reads it. A changed number here
 * reaches a caller only after that caller is recompiled.
 */
package com.lansano.otpublishers.headless;

/** Raw view resource ids. */
public final class ViewResourceIds {

    /**
     * The unsuffixed uppercase run starts here at 2131361925, one above resourceIdLowerZ
     * (2131361924). It climbs strictly from A to Z and ends at 2131361993, which is one below
     * resourceIdLowerA0. Because these are constant expressions, they can serve as case labels in
     * a switch. They can also appear wherever Java demands a constant, such as an annotation
     * value.
     */
    public static final int resourceIdA = 2131361925;
    public static final int resourceIdB = 2131361928;
    public static final int resourceIdC = 2131361930;
    public static final int resourceIdD = 2131361931;
    public static final int resourceIdE = 2131361932;
    public static final int resourceIdF = 2131361933;
    public static final int resourceIdG = 2131361934;
    public static final int resourceIdH = 2131361935;
    /**
     * The run skips from 2131361935 at H to 2131361971 at I, a gap of 36. Ids inside such gaps
     * belong to no field of this class. A lookup by value that lands there finds no name here.
     */
    public static final int resourceIdI = 2131361971;
    public static final int resourceIdJ = 2131361972;
    public static final int resourceIdK = 2131361973;
    public static final int resourceIdL = 2131361974;
    public static final int resourceIdM = 2131361976;
    public static final int resourceIdN = 2131361977;
    public static final int resourceIdO = 2131361978;
    public static final int resourceIdP = 2131361979;
    public static final int resourceIdQ = 2131361980;
    public static final int resourceIdR = 2131361981;
    public static final int resourceIdS = 2131361982;
    public static final int resourceIdT = 2131361983;
    public static final int resourceIdU = 2131361986;
    public static final int resourceIdV = 2131361988;
    public static final int resourceIdW = 2131361989;
    public static final int resourceIdX = 2131361991;
    public static final int resourceIdY = 2131361992;
    public static final int resourceIdZ = 2131361993;
    /**
     * The unsuffixed lowercase run holds the smallest values in the class, from 2131361806 at
     * LowerA. It rises by exactly one per letter through LowerT at 2131361825. Comparing any
     * lowercase field here with any uppercase field above gives the lowercase one as smaller. For
     * example, 2131361806 is less than 2131361925.
     */
    public static final int resourceIdLowerA = 2131361806;
    public static final int resourceIdLowerB = 2131361807;
    public static final int resourceIdLowerC = 2131361808;
    public static final int resourceIdLowerD = 2131361809;
    public static final int resourceIdLowerE = 2131361810;
    public static final int resourceIdLowerF = 2131361811;
    public static final int resourceIdLowerG = 2131361812;
    public static final int resourceIdLowerH = 2131361813;
    public static final int resourceIdLowerI = 2131361814;
    public static final int resourceIdLowerJ = 2131361815;
    public static final int resourceIdLowerK = 2131361816;
    public static final int resourceIdLowerL = 2131361817;
    public static final int resourceIdLowerM = 2131361818;
    public static final int resourceIdLowerN = 2131361819;
    public static final int resourceIdLowerO = 2131361820;
    public static final int resourceIdLowerP = 2131361821;
    public static final int resourceIdLowerQ = 2131361822;
    public static final int resourceIdLowerR = 2131361823;
    public static final int resourceIdLowerS = 2131361824;
    public static final int resourceIdLowerT = 2131361825;
    /**
     * The step-by-one pattern breaks here. LowerT is 2131361825 and LowerU is 2131361909, a jump
     * of 84. The run then reaches LowerZ at 2131361924, directly below resourceIdA.
     */
    public static final int resourceIdLowerU = 2131361909;
    public static final int resourceIdLowerV = 2131361910;
    public static final int resourceIdLowerW = 2131361911;
    public static final int resourceIdLowerX = 2131361912;
    public static final int resourceIdLowerY = 2131361914;
    public static final int resourceIdLowerZ = 2131361924;
    /**
     * Suffix-0 uppercase run, starting at 2131362115. That is one above resourceIdLowerZ0
     * (2131362114) further down the file. It ends at Z0 with 2131362363, which sits directly below
     * resourceIdLowerA1. So the suffix-0 and suffix-1 ranges touch without overlap.
     */
    public static final int resourceIdA0 = 2131362115;
    public static final int resourceIdB0 = 2131362170;
    public static final int resourceIdC0 = 2131362171;
    public static final int resourceIdD0 = 2131362172;
    public static final int resourceIdE0 = 2131362175;
    public static final int resourceIdF0 = 2131362178;
    public static final int resourceIdG0 = 2131362179;
    public static final int resourceIdH0 = 2131362180;
    /**
     * I0 through S0 form a run of eleven consecutive values, 2131362257 to 2131362267. T0 then
     * restarts the count at 2131362281 after a gap of 14.
     */
    public static final int resourceIdI0 = 2131362257;
    public static final int resourceIdJ0 = 2131362258;
    public static final int resourceIdK0 = 2131362259;
    public static final int resourceIdL0 = 2131362260;
    public static final int resourceIdM0 = 2131362261;
    public static final int resourceIdN0 = 2131362262;
    public static final int resourceIdO0 = 2131362263;
    public static final int resourceIdP0 = 2131362264;
    public static final int resourceIdQ0 = 2131362265;
    public static final int resourceIdR0 = 2131362266;
    public static final int resourceIdS0 = 2131362267;
    public static final int resourceIdT0 = 2131362281;
    public static final int resourceIdU0 = 2131362282;
    public static final int resourceIdV0 = 2131362283;
    public static final int resourceIdW0 = 2131362284;
    public static final int resourceIdX0 = 2131362285;
    public static final int resourceIdY0 = 2131362340;
    public static final int resourceIdZ0 = 2131362363;
    /**
     * Suffix-0 lowercase run, starting at 2131361994, one above resourceIdZ (2131361993). Its
     * values spread unevenly: LowerB0 to LowerC0 jumps by 7, and LowerC0 to LowerD0 by 33. Still,
     * each letter's value is larger than the one before, up to LowerZ0 at 2131362114.
     */
    public static final int resourceIdLowerA0 = 2131361994;
    public static final int resourceIdLowerB0 = 2131361995;
    public static final int resourceIdLowerC0 = 2131362002;
    public static final int resourceIdLowerD0 = 2131362035;
    public static final int resourceIdLowerE0 = 2131362036;
    public static final int resourceIdLowerF0 = 2131362037;
    public static final int resourceIdLowerG0 = 2131362038;
    public static final int resourceIdLowerH0 = 2131362040;
    public static final int resourceIdLowerI0 = 2131362042;
    public static final int resourceIdLowerJ0 = 2131362045;
    public static final int resourceIdLowerK0 = 2131362050;
    public static final int resourceIdLowerL0 = 2131362055;
    public static final int resourceIdLowerM0 = 2131362059;
    public static final int resourceIdLowerN0 = 2131362060;
    public static final int resourceIdLowerO0 = 2131362061;
    public static final int resourceIdLowerP0 = 2131362064;
    public static final int resourceIdLowerQ0 = 2131362074;
    public static final int resourceIdLowerR0 = 2131362075;
    public static final int resourceIdLowerS0 = 2131362076;
    public static final int resourceIdLowerT0 = 2131362077;
    public static final int resourceIdLowerU0 = 2131362078;
    public static final int resourceIdLowerV0 = 2131362095;
    public static final int resourceIdLowerW0 = 2131362108;
    public static final int resourceIdLowerX0 = 2131362109;
    public static final int resourceIdLowerY0 = 2131362110;
    public static final int resourceIdLowerZ0 = 2131362114;

    /**
     * Suffix-1 uppercase run, opening at 2131362524. This is the one block boundary with a gap
     * between the lowercase and uppercase runs. resourceIdLowerZ1 is 2131362521, so 2131362522 and
     * 2131362523 belong to no field. B1 through L1 then step by one from 2131362545 to 2131362555.
     */
    public static final int resourceIdA1 = 2131362524;
    public static final int resourceIdB1 = 2131362545;
    public static final int resourceIdC1 = 2131362546;
    public static final int resourceIdD1 = 2131362547;
    public static final int resourceIdE1 = 2131362548;
    public static final int resourceIdF1 = 2131362549;
    public static final int resourceIdG1 = 2131362550;
    public static final int resourceIdH1 = 2131362551;
    public static final int resourceIdI1 = 2131362552;
    public static final int resourceIdJ1 = 2131362553;
    public static final int resourceIdK1 = 2131362554;
    public static final int resourceIdL1 = 2131362555;
    /**
     * L1 is 2131362555 and M1 is 2131362591, a gap of 36. N1 to U1 return to steps of one,
     * 2131362594 through 2131362601.
     */
    public static final int resourceIdM1 = 2131362591;
    public static final int resourceIdN1 = 2131362594;
    public static final int resourceIdO1 = 2131362595;
    public static final int resourceIdP1 = 2131362596;
    public static final int resourceIdQ1 = 2131362597;
    public static final int resourceIdR1 = 2131362598;
    public static final int resourceIdS1 = 2131362599;
    public static final int resourceIdT1 = 2131362600;
    public static final int resourceIdU1 = 2131362601;
    public static final int resourceIdV1 = 2131362608;
    public static final int resourceIdW1 = 2131362609;
    public static final int resourceIdX1 = 2131362617;
    /**
     * Y1 leaps from X1's 2131362617 to 2131362722. Z1 follows at 2131362723, one below
     * resourceIdLowerA2, so suffix 1 ends flush against suffix 2.
     */
    public static final int resourceIdY1 = 2131362722;
    public static final int resourceIdZ1 = 2131362723;
    /**
     * Suffix-1 lowercase run, from 2131362364, one above resourceIdZ0 (2131362363). LowerA1
     * through LowerO1 are fifteen consecutive values, 2131362364 to 2131362378.
     */
    public static final int resourceIdLowerA1 = 2131362364;
    public static final int resourceIdLowerB1 = 2131362365;
    public static final int resourceIdLowerC1 = 2131362366;
    public static final int resourceIdLowerD1 = 2131362367;
    public static final int resourceIdLowerE1 = 2131362368;
    public static final int resourceIdLowerF1 = 2131362369;
    public static final int resourceIdLowerG1 = 2131362370;
    public static final int resourceIdLowerH1 = 2131362371;
    public static final int resourceIdLowerI1 = 2131362372;
    public static final int resourceIdLowerJ1 = 2131362373;
    public static final int resourceIdLowerK1 = 2131362374;
    public static final int resourceIdLowerL1 = 2131362375;
    public static final int resourceIdLowerM1 = 2131362376;
    public static final int resourceIdLowerN1 = 2131362377;
    public static final int resourceIdLowerO1 = 2131362378;
    public static final int resourceIdLowerP1 = 2131362388;
    public static final int resourceIdLowerQ1 = 2131362389;
    public static final int resourceIdLowerR1 = 2131362407;
    public static final int resourceIdLowerS1 = 2131362408;
    public static final int resourceIdLowerT1 = 2131362409;
    public static final int resourceIdLowerU1 = 2131362410;
    public static final int resourceIdLowerV1 = 2131362501;
    public static final int resourceIdLowerW1 = 2131362502;
    public static final int resourceIdLowerX1 = 2131362504;
    public static final int resourceIdLowerY1 = 2131362506;
    public static final int resourceIdLowerZ1 = 2131362521;

    /**
     * Suffix-2 uppercase run, from 2131363089, one above resourceIdLowerZ2 (2131363088). Most
     * letters here differ by one or two. For example, F2 is 2131363094 and G2 is 2131363096. The
     * run ends at Z2 with 2131363118, one below resourceIdLowerA3.
     */
    public static final int resourceIdA2 = 2131363089;
    public static final int resourceIdB2 = 2131363090;
    public static final int resourceIdC2 = 2131363091;
    public static final int resourceIdD2 = 2131363092;
    public static final int resourceIdE2 = 2131363093;
    public static final int resourceIdF2 = 2131363094;
    public static final int resourceIdG2 = 2131363096;
    public static final int resourceIdH2 = 2131363098;
    public static final int resourceIdI2 = 2131363099;
    public static final int resourceIdJ2 = 2131363100;
    public static final int resourceIdK2 = 2131363102;
    public static final int resourceIdL2 = 2131363103;
    public static final int resourceIdM2 = 2131363104;
    public static final int resourceIdN2 = 2131363105;
    public static final int resourceIdO2 = 2131363106;
    public static final int resourceIdP2 = 2131363107;
    public static final int resourceIdQ2 = 2131363108;
    public static final int resourceIdR2 = 2131363109;
    public static final int resourceIdS2 = 2131363111;
    public static final int resourceIdT2 = 2131363112;
    public static final int resourceIdU2 = 2131363113;
    public static final int resourceIdV2 = 2131363114;
    public static final int resourceIdW2 = 2131363115;
    public static final int resourceIdX2 = 2131363116;
    public static final int resourceIdY2 = 2131363117;
    public static final int resourceIdZ2 = 2131363118;
    /**
     * Suffix-2 lowercase run, from 2131362724, one above resourceIdZ1 (2131362723). This run has
     * the widest spacing of any lowercase group. LowerT2 at 2131362962 and LowerU2 at 2131363072
     * differ by 110.
     */
    public static final int resourceIdLowerA2 = 2131362724;
    public static final int resourceIdLowerB2 = 2131362725;
    public static final int resourceIdLowerC2 = 2131362783;
    public static final int resourceIdLowerD2 = 2131362785;
    public static final int resourceIdLowerE2 = 2131362786;
    public static final int resourceIdLowerF2 = 2131362788;
    public static final int resourceIdLowerG2 = 2131362789;
    public static final int resourceIdLowerH2 = 2131362809;
    public static final int resourceIdLowerI2 = 2131362810;
    public static final int resourceIdLowerJ2 = 2131362811;
    public static final int resourceIdLowerK2 = 2131362812;
    public static final int resourceIdLowerL2 = 2131362813;
    public static final int resourceIdLowerM2 = 2131362814;
    public static final int resourceIdLowerN2 = 2131362817;
    public static final int resourceIdLowerO2 = 2131362879;
    public static final int resourceIdLowerP2 = 2131362880;
    public static final int resourceIdLowerQ2 = 2131362881;
    public static final int resourceIdLowerR2 = 2131362883;
    public static final int resourceIdLowerS2 = 2131362954;
    public static final int resourceIdLowerT2 = 2131362962;
    public static final int resourceIdLowerU2 = 2131363072;
    public static final int resourceIdLowerV2 = 2131363082;
    public static final int resourceIdLowerW2 = 2131363084;
    public static final int resourceIdLowerX2 = 2131363085;
    public static final int resourceIdLowerY2 = 2131363086;
    public static final int resourceIdLowerZ2 = 2131363088;

    /**
     * Suffix-3 uppercase run, from 2131363179, one above resourceIdLowerZ3 (2131363178). K3
     * through R3 form eight consecutive values, 2131363277 to 2131363284.
     */
    public static final int resourceIdA3 = 2131363179;
    public static final int resourceIdB3 = 2131363180;
    public static final int resourceIdC3 = 2131363184;
    public static final int resourceIdD3 = 2131363185;
    public static final int resourceIdE3 = 2131363200;
    public static final int resourceIdF3 = 2131363201;
    public static final int resourceIdG3 = 2131363202;
    public static final int resourceIdH3 = 2131363204;
    public static final int resourceIdI3 = 2131363215;
    public static final int resourceIdJ3 = 2131363216;
    public static final int resourceIdK3 = 2131363277;
    public static final int resourceIdL3 = 2131363278;
    public static final int resourceIdM3 = 2131363279;
    public static final int resourceIdN3 = 2131363280;
    public static final int resourceIdO3 = 2131363281;
    public static final int resourceIdP3 = 2131363282;
    public static final int resourceIdQ3 = 2131363283;
    public static final int resourceIdR3 = 2131363284;
    public static final int resourceIdS3 = 2131363335;
    public static final int resourceIdT3 = 2131363338;
    public static final int resourceIdU3 = 2131363341;
    public static final int resourceIdV3 = 2131363358;
    public static final int resourceIdW3 = 2131363359;
    public static final int resourceIdX3 = 2131363360;
    public static final int resourceIdY3 = 2131363361;
    public static final int resourceIdZ3 = 2131363362;
    /**
     * Suffix-3 lowercase run, from 2131363119, one above resourceIdZ2 (2131363118). LowerV3 at
     * 2131363144 is followed by LowerW3 at 2131363174, the largest step in this run at 30.
     */
    public static final int resourceIdLowerA3 = 2131363119;
    public static final int resourceIdLowerB3 = 2131363120;
    public static final int resourceIdLowerC3 = 2131363121;
    public static final int resourceIdLowerD3 = 2131363122;
    public static final int resourceIdLowerE3 = 2131363123;
    public static final int resourceIdLowerF3 = 2131363125;
    public static final int resourceIdLowerG3 = 2131363126;
    public static final int resourceIdLowerH3 = 2131363127;
    public static final int resourceIdLowerI3 = 2131363128;
    public static final int resourceIdLowerJ3 = 2131363130;
    public static final int resourceIdLowerK3 = 2131363131;
    public static final int resourceIdLowerL3 = 2131363132;
    public static final int resourceIdLowerM3 = 2131363133;
    public static final int resourceIdLowerN3 = 2131363134;
    public static final int resourceIdLowerO3 = 2131363135;
    public static final int resourceIdLowerP3 = 2131363137;
    public static final int resourceIdLowerQ3 = 2131363138;
    public static final int resourceIdLowerR3 = 2131363139;
    public static final int resourceIdLowerS3 = 2131363140;
    public static final int resourceIdLowerT3 = 2131363141;
    public static final int resourceIdLowerU3 = 2131363142;
    public static final int resourceIdLowerV3 = 2131363144;
    public static final int resourceIdLowerW3 = 2131363174;
    public static final int resourceIdLowerX3 = 2131363176;
    public static final int resourceIdLowerY3 = 2131363177;
    public static final int resourceIdLowerZ3 = 2131363178;

    /**
     * Suffix-4 uppercase run, from 2131363446, one above resourceIdLowerZ4 (2131363445). A4
     * through H4 are widely spaced, for example 2131363510 at G4 then 2131363590 at H4. L4 through
     * Y4 are fourteen consecutive values, 2131363667 to 2131363680.
     */
    public static final int resourceIdA4 = 2131363446;
    public static final int resourceIdB4 = 2131363448;
    public static final int resourceIdC4 = 2131363488;
    public static final int resourceIdD4 = 2131363490;
    public static final int resourceIdE4 = 2131363492;
    public static final int resourceIdF4 = 2131363500;
    public static final int resourceIdG4 = 2131363510;
    public static final int resourceIdH4 = 2131363590;
    public static final int resourceIdI4 = 2131363603;
    public static final int resourceIdJ4 = 2131363604;
    public static final int resourceIdK4 = 2131363605;
    public static final int resourceIdL4 = 2131363667;
    public static final int resourceIdM4 = 2131363668;
    public static final int resourceIdN4 = 2131363669;
    public static final int resourceIdO4 = 2131363670;
    public static final int resourceIdP4 = 2131363671;
    public static final int resourceIdQ4 = 2131363672;
    public static final int resourceIdR4 = 2131363673;
    public static final int resourceIdS4 = 2131363674;
    public static final int resourceIdT4 = 2131363675;
    public static final int resourceIdU4 = 2131363676;
    public static final int resourceIdV4 = 2131363677;
    public static final int resourceIdW4 = 2131363678;
    public static final int resourceIdX4 = 2131363679;
    public static final int resourceIdY4 = 2131363680;
    public static final int resourceIdZ4 = 2131363684;
    /**
     * Suffix-4 lowercase run, from 2131363363, one above resourceIdZ3 (2131363362). LowerF4
     * through LowerO4 step by one, 2131363371 to 2131363380. The run closes at LowerZ4 with
     * 2131363445.
     */
    public static final int resourceIdLowerA4 = 2131363363;
    public static final int resourceIdLowerB4 = 2131363364;
    public static final int resourceIdLowerC4 = 2131363366;
    public static final int resourceIdLowerD4 = 2131363368;
    public static final int resourceIdLowerE4 = 2131363370;
    public static final int resourceIdLowerF4 = 2131363371;
    public static final int resourceIdLowerG4 = 2131363372;
    public static final int resourceIdLowerH4 = 2131363373;
    public static final int resourceIdLowerI4 = 2131363374;
    public static final int resourceIdLowerJ4 = 2131363375;
    public static final int resourceIdLowerK4 = 2131363376;
    public static final int resourceIdLowerL4 = 2131363377;
    public static final int resourceIdLowerM4 = 2131363378;
    public static final int resourceIdLowerN4 = 2131363379;
    public static final int resourceIdLowerO4 = 2131363380;
    public static final int resourceIdLowerP4 = 2131363382;
    public static final int resourceIdLowerQ4 = 2131363385;
    public static final int resourceIdLowerR4 = 2131363394;
    public static final int resourceIdLowerS4 = 2131363396;
    public static final int resourceIdLowerT4 = 2131363401;
    public static final int resourceIdLowerU4 = 2131363402;
    public static final int resourceIdLowerV4 = 2131363413;
    public static final int resourceIdLowerW4 = 2131363414;
    public static final int resourceIdLowerX4 = 2131363439;
    public static final int resourceIdLowerY4 = 2131363444;
    public static final int resourceIdLowerZ4 = 2131363445;

    /**
     * Suffix-5 uppercase run, from 2131363773, one above resourceIdLowerZ5 (2131363772). R5
     * through Z5 are nine consecutive values, 2131363815 to 2131363823. Z5 is the last value
     * before the single unused 2131363824.
     */
    public static final int resourceIdA5 = 2131363773;
    public static final int resourceIdB5 = 2131363774;
    public static final int resourceIdC5 = 2131363775;
    public static final int resourceIdD5 = 2131363777;
    public static final int resourceIdE5 = 2131363778;
    public static final int resourceIdF5 = 2131363779;
    public static final int resourceIdG5 = 2131363780;
    public static final int resourceIdH5 = 2131363781;
    public static final int resourceIdI5 = 2131363782;
    public static final int resourceIdJ5 = 2131363783;
    public static final int resourceIdK5 = 2131363784;
    public static final int resourceIdL5 = 2131363789;
    public static final int resourceIdM5 = 2131363790;
    public static final int resourceIdN5 = 2131363793;
    public static final int resourceIdO5 = 2131363796;
    public static final int resourceIdP5 = 2131363803;
    public static final int resourceIdQ5 = 2131363804;
    public static final int resourceIdR5 = 2131363815;
    public static final int resourceIdS5 = 2131363816;
    public static final int resourceIdT5 = 2131363817;
    public static final int resourceIdU5 = 2131363818;
    public static final int resourceIdV5 = 2131363819;
    public static final int resourceIdW5 = 2131363820;
    public static final int resourceIdX5 = 2131363821;
    public static final int resourceIdY5 = 2131363822;
    public static final int resourceIdZ5 = 2131363823;
    /**
     * Suffix-5 lowercase run, from 2131363685, one above resourceIdZ4 (2131363684). LowerX5 at
     * 2131363746, LowerY5 at 2131363749 and LowerZ5 at 2131363772 show the run thinning out toward
     * its end.
     */
    public static final int resourceIdLowerA5 = 2131363685;
    public static final int resourceIdLowerB5 = 2131363688;
    public static final int resourceIdLowerC5 = 2131363689;
    public static final int resourceIdLowerD5 = 2131363694;
    public static final int resourceIdLowerE5 = 2131363695;
    public static final int resourceIdLowerF5 = 2131363696;
    public static final int resourceIdLowerG5 = 2131363697;
    public static final int resourceIdLowerH5 = 2131363698;
    public static final int resourceIdLowerI5 = 2131363699;
    public static final int resourceIdLowerJ5 = 2131363708;
    public static final int resourceIdLowerK5 = 2131363709;
    public static final int resourceIdLowerL5 = 2131363710;
    public static final int resourceIdLowerM5 = 2131363711;
    public static final int resourceIdLowerN5 = 2131363712;
    public static final int resourceIdLowerO5 = 2131363718;
    public static final int resourceIdLowerP5 = 2131363719;
    public static final int resourceIdLowerQ5 = 2131363720;
    public static final int resourceIdLowerR5 = 2131363721;
    public static final int resourceIdLowerS5 = 2131363722;
    public static final int resourceIdLowerT5 = 2131363724;
    public static final int resourceIdLowerU5 = 2131363728;
    public static final int resourceIdLowerV5 = 2131363729;
    public static final int resourceIdLowerW5 = 2131363731;
    public static final int resourceIdLowerX5 = 2131363746;
    public static final int resourceIdLowerY5 = 2131363749;
    public static final int resourceIdLowerZ5 = 2131363772;

    /**
     * The suffix-6 uppercase run is the only short group. It has seventeen fields, A6 through Q6,
     * against twenty-six in every other run. It starts at 2131363893, one above resourceIdLowerZ6
     * (2131363892). Q6 at 2131363954 is the largest value in the class.
     */
    public static final int resourceIdA6 = 2131363893;
    public static final int resourceIdB6 = 2131363895;
    public static final int resourceIdC6 = 2131363897;
    public static final int resourceIdD6 = 2131363898;
    public static final int resourceIdE6 = 2131363908;
    public static final int resourceIdF6 = 2131363909;
    public static final int resourceIdG6 = 2131363910;
    public static final int resourceIdH6 = 2131363917;
    public static final int resourceIdI6 = 2131363918;
    public static final int resourceIdJ6 = 2131363923;
    public static final int resourceIdK6 = 2131363924;
    public static final int resourceIdL6 = 2131363925;
    public static final int resourceIdM6 = 2131363926;
    public static final int resourceIdN6 = 2131363927;
    public static final int resourceIdO6 = 2131363930;
    /**
     * O6 is 2131363930 and P6 is 2131363953, a step of 23. That is the largest gap in the suffix-6
     * uppercase run.
     */
    public static final int resourceIdP6 = 2131363953;
    public static final int resourceIdQ6 = 2131363954;
    /**
     * Suffix-6 lowercase run, starting at 2131363825. That is two above resourceIdZ5 (2131363823),
     * since 2131363824 has no field. After LowerB6 at 2131363855 and LowerC6 at 2131363866, the
     * values tighten.
     */
    public static final int resourceIdLowerA6 = 2131363825;
    public static final int resourceIdLowerB6 = 2131363855;
    public static final int resourceIdLowerC6 = 2131363866;
    public static final int resourceIdLowerD6 = 2131363867;
    /**
     * LowerE6 through LowerZ6 are twenty-two consecutive values, 2131363871 to 2131363892. This is
     * the longest unbroken step-by-one run in the class.
     */
    public static final int resourceIdLowerE6 = 2131363871;
    public static final int resourceIdLowerF6 = 2131363872;
    public static final int resourceIdLowerG6 = 2131363873;
    public static final int resourceIdLowerH6 = 2131363874;
    public static final int resourceIdLowerI6 = 2131363875;
    public static final int resourceIdLowerJ6 = 2131363876;
    public static final int resourceIdLowerK6 = 2131363877;
    public static final int resourceIdLowerL6 = 2131363878;
    public static final int resourceIdLowerM6 = 2131363879;
    public static final int resourceIdLowerN6 = 2131363880;
    public static final int resourceIdLowerO6 = 2131363881;
    public static final int resourceIdLowerP6 = 2131363882;
    public static final int resourceIdLowerQ6 = 2131363883;
    public static final int resourceIdLowerR6 = 2131363884;
    public static final int resourceIdLowerS6 = 2131363885;
    public static final int resourceIdLowerT6 = 2131363886;
    public static final int resourceIdLowerU6 = 2131363887;
    public static final int resourceIdLowerV6 = 2131363888;
    public static final int resourceIdLowerW6 = 2131363889;
    public static final int resourceIdLowerX6 = 2131363890;
    public static final int resourceIdLowerY6 = 2131363891;
    /**
     * LowerZ6 at 2131363892 sits directly below resourceIdA6 (2131363893). The class's value order
     * therefore ends with the uppercase suffix-6 run, even though these lowercase fields come last
     * in the file.
     */
    public static final int resourceIdLowerZ6 = 2131363892;
}
