/*
 * Declares a holder of constants and has no methods, so the only code that runs is the static
 * initializer that builds the arrays. The scalar fields take small values from 0 to 66, and many
 * names share a value. The array elements fall in two magnitude bands: one near sixteen million
 * and one just above two billion. No member here reads another member, so any link between a
 * scalar and an array lives in the code that uses both. Scalars are copied into readers at compile
 * time, while arrays are shared objects read at run time.
 */
package com.google.android.material;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument
 * constructor. Because every field is static, an instance carries no state, and nothing can extend
 * the class.
 */
public final class l {

    /**
     * Each scalar is a static final int with a literal initializer, which makes it a constant
     * variable. Javac therefore copies the value into every class that reads it, and a changed
     * value reaches such a reader only once that reader is recompiled. Fields appear in ASCII
     * order of name, which has no link to their values.
     */
    public static final int A1 = 0;
    public static final int A2 = 0;
    public static final int A3 = 1;
    public static final int A5 = 26;
    public static final int A6 = 6;
    public static final int A7 = 0;
    public static final int A8 = 50;
    public static final int B1 = 1;
    public static final int B2 = 1;
    public static final int B3 = 2;
    public static final int B5 = 27;
    public static final int B6 = 7;
    public static final int B8 = 51;
    public static final int C0 = 0;
    public static final int C2 = 2;
    public static final int C3 = 3;
    /**
     * C5 is 30 right after B5's 27, and no name ending in 5 holds 28 or 29. Before that, a5
     * through z5 run from 0 to 25 in steps of one, and A5 continues at 26, while N5, S5, U5 and X5
     * each hold 0.
     */
    public static final int C5 = 30;
    public static final int C7 = 0;
    public static final int C8 = 52;
    public static final int D0 = 1;
    public static final int D1 = 0;
    public static final int D3 = 4;
    public static final int D5 = 31;
    public static final int D7 = 1;
    public static final int D8 = 53;
    /**
     * The one-letter uppercase names E through P run from 0 to 11, and R through Y later run from
     * 1 to 8. The two runs overlap, so F and R are both 1; a value alone cannot tell which name it
     * came from.
     */
    public static final int E = 0;
    public static final int E0 = 3;
    public static final int E1 = 1;
    public static final int E3 = 6;
    public static final int E4 = 0;
    public static final int E5 = 32;
    public static final int E7 = 2;
    public static final int E8 = 54;
    public static final int F = 1;
    public static final int F0 = 4;
    public static final int F1 = 2;
    public static final int F3 = 7;
    public static final int F4 = 1;
    public static final int F5 = 33;
    public static final int F7 = 3;
    public static final int F8 = 55;
    public static final int G = 2;
    public static final int G0 = 5;
    public static final int G3 = 8;
    public static final int G4 = 2;
    public static final int G5 = 34;
    public static final int G7 = 4;
    public static final int G8 = 56;
    public static final int H = 3;
    public static final int H0 = 6;
    public static final int H3 = 9;
    public static final int H4 = 3;
    public static final int H7 = 5;
    /**
     * H8 jumps to 59 from G8's 56. No name in the class holds 57 or 58, so the ...8 values are not
     * a dense range. They run a8 = 24 up to z8 = 49, then A8 = 50 up to O8 = 66, the largest
     * scalar here.
     */
    public static final int H8 = 59;
    public static final int I = 4;
    public static final int I0 = 7;
    public static final int I4 = 4;
    public static final int I7 = 6;
    public static final int I8 = 60;
    public static final int J = 5;
    public static final int J0 = 8;
    public static final int J3 = 0;
    public static final int J7 = 7;
    public static final int J8 = 61;
    public static final int K = 6;
    public static final int K0 = 9;
    public static final int K3 = 1;
    /**
     * K4 restarts at 0 right after I4's 4. Restarts like this recur through the names ending in 4,
     * such as a4, d4, g4, k4 and p4, which all hold 0.
     */
    public static final int K4 = 0;
    public static final int K7 = 8;
    public static final int K8 = 62;
    public static final int L = 7;
    public static final int L0 = 10;
    public static final int L3 = 2;
    public static final int L4 = 1;
    public static final int L6 = 0;
    public static final int L7 = 9;
    public static final int L8 = 63;
    public static final int M = 8;
    public static final int M0 = 11;
    public static final int M3 = 3;
    public static final int M4 = 2;
    public static final int M6 = 1;
    public static final int M7 = 10;
    public static final int M8 = 64;
    public static final int N = 9;
    public static final int N0 = 12;
    public static final int N3 = 4;
    public static final int N4 = 3;
    public static final int N5 = 0;
    public static final int N6 = 2;
    public static final int N7 = 11;
    public static final int N8 = 65;
    public static final int O = 10;
    public static final int O0 = 13;
    public static final int O3 = 5;
    public static final int O4 = 4;
    public static final int O6 = 3;
    public static final int O7 = 12;
    public static final int O8 = 66;
    public static final int P = 11;
    public static final int P0 = 14;
    public static final int P3 = 6;
    public static final int P4 = 5;
    public static final int P6 = 4;
    public static final int P7 = 13;
    public static final int Q0 = 15;
    public static final int Q3 = 7;
    public static final int Q4 = 6;
    public static final int Q6 = 5;
    public static final int Q7 = 14;
    public static final int Q8 = 0;
    /**
     * R starts a second run of one-letter names at 1, while E, the first name of the earlier run,
     * holds 0. Mixing names from both runs as case labels of one switch would fail to compile
     * wherever two of them share a value, for example F and R.
     */
    public static final int R = 1;
    public static final int R0 = 16;
    public static final int R3 = 8;
    public static final int R4 = 7;
    public static final int R6 = 6;
    public static final int R7 = 15;
    public static final int R8 = 1;
    public static final int S = 2;
    public static final int S0 = 17;
    public static final int S2 = 0;
    public static final int S3 = 9;
    public static final int S4 = 8;
    public static final int S5 = 0;
    public static final int S6 = 7;
    public static final int S7 = 16;
    public static final int S8 = 2;
    public static final int T = 3;
    public static final int T0 = 18;
    public static final int T2 = 1;
    public static final int T4 = 9;
    public static final int T6 = 8;
    public static final int T7 = 17;
    public static final int U = 4;
    public static final int U0 = 19;
    public static final int U1 = 0;
    public static final int U4 = 10;
    public static final int U5 = 0;
    public static final int U6 = 9;
    public static final int U7 = 18;
    public static final int V = 5;
    public static final int V0 = 20;
    public static final int V1 = 2;
    public static final int V3 = 0;
    public static final int V4 = 11;
    public static final int V6 = 10;
    public static final int V7 = 19;
    public static final int W = 6;
    public static final int W0 = 21;
    public static final int W1 = 3;
    public static final int W3 = 1;
    public static final int W4 = 12;
    public static final int W6 = 11;
    public static final int W7 = 20;
    public static final int X = 7;
    public static final int X0 = 22;
    public static final int X1 = 4;
    public static final int X3 = 2;
    public static final int X4 = 13;
    public static final int X5 = 0;
    public static final int X6 = 12;
    public static final int X7 = 21;
    public static final int Y = 8;
    public static final int Y0 = 23;
    public static final int Y1 = 5;
    public static final int Y2 = 0;
    public static final int Y5 = 1;
    public static final int Y6 = 13;
    public static final int Y7 = 22;
    public static final int Z0 = 24;
    public static final int Z2 = 1;
    public static final int Z5 = 2;
    public static final int Z6 = 14;
    public static final int Z7 = 23;
    public static final int a1 = 25;
    public static final int a2 = 0;
    public static final int a3 = 2;
    public static final int a4 = 0;
    public static final int a5 = 0;
    public static final int a6 = 3;
    public static final int a7 = 15;
    public static final int a8 = 24;
    public static final int b0 = 0;
    public static final int b1 = 26;
    public static final int b2 = 1;
    public static final int b4 = 1;
    public static final int b5 = 1;
    public static final int b6 = 4;
    public static final int b7 = 16;
    public static final int b8 = 25;
    public static final int c0 = 1;
    public static final int c1 = 27;
    public static final int c3 = 0;
    public static final int c5 = 2;
    public static final int c6 = 5;
    public static final int c7 = 17;
    public static final int c8 = 26;
    public static final int d1 = 28;
    public static final int d2 = 0;
    public static final int d3 = 1;
    public static final int d4 = 0;
    public static final int d5 = 3;
    public static final int d6 = 6;
    public static final int d7 = 18;
    public static final int d8 = 27;
    public static final int e0 = 0;
    public static final int e1 = 29;
    public static final int e2 = 1;
    public static final int e3 = 2;
    public static final int e4 = 1;
    public static final int e5 = 4;
    public static final int e6 = 7;
    public static final int e7 = 19;
    public static final int e8 = 28;
    public static final int f0 = 1;
    public static final int f1 = 30;
    public static final int f2 = 2;
    public static final int f3 = 3;
    public static final int f5 = 5;
    public static final int f6 = 8;
    public static final int f7 = 20;
    public static final int f8 = 29;
    public static final int g0 = 2;
    public static final int g1 = 31;
    public static final int g2 = 3;
    public static final int g3 = 4;
    public static final int g4 = 0;
    public static final int g5 = 6;
    public static final int g6 = 9;
    public static final int g7 = 21;
    public static final int g8 = 30;
    public static final int h0 = 3;
    public static final int h1 = 32;
    public static final int h2 = 4;
    public static final int h3 = 5;
    public static final int h4 = 1;
    public static final int h5 = 7;
    public static final int h7 = 22;
    public static final int h8 = 31;
    public static final int i0 = 4;
    public static final int i1 = 33;
    public static final int i2 = 5;
    public static final int i3 = 6;
    public static final int i4 = 2;
    public static final int i5 = 8;
    public static final int i6 = 0;
    public static final int i7 = 23;
    public static final int i8 = 32;
    public static final int j0 = 5;
    public static final int j1 = 34;
    public static final int j2 = 6;
    public static final int j3 = 7;
    public static final int j5 = 9;
    public static final int j6 = 1;
    public static final int j7 = 24;
    public static final int j8 = 33;
    public static final int k0 = 6;
    public static final int k1 = 35;
    public static final int k2 = 7;
    public static final int k3 = 8;
    public static final int k4 = 0;
    public static final int k5 = 10;
    public static final int k6 = 2;
    public static final int k7 = 25;
    public static final int k8 = 34;
    /**
     * The int field l has the same name as its enclosing class. Java keeps field names and type
     * names apart, so inside the class the bare expression l reads this field, and the type is
     * still reachable as com.google.android.material.l.
     */
    public static final int l = 0;
    public static final int l0 = 7;
    public static final int l1 = 36;
    public static final int l2 = 8;
    public static final int l3 = 9;
    public static final int l4 = 1;
    public static final int l5 = 11;
    public static final int l6 = 3;
    public static final int l8 = 35;
    public static final int m = 1;
    public static final int m0 = 8;
    public static final int m1 = 37;
    public static final int m2 = 9;
    public static final int m3 = 10;
    public static final int m4 = 2;
    public static final int m5 = 12;
    public static final int m6 = 4;
    public static final int m7 = 0;
    public static final int m8 = 36;
    public static final int n = 2;
    public static final int n0 = 9;
    /**
     * n1 is 39 while m1 is 37, and no name ending in 1 holds 38. From a1 = 25 on, the lowercase
     * ...1 names climb by one up to m1.
     */
    public static final int n1 = 39;
    public static final int n2 = 10;
    public static final int n3 = 11;
    public static final int n5 = 13;
    public static final int n6 = 5;
    public static final int n7 = 1;
    public static final int n8 = 37;
    public static final int o = 3;
    public static final int o0 = 10;
    public static final int o1 = 40;
    public static final int o2 = 11;
    public static final int o3 = 12;
    public static final int o5 = 14;
    public static final int o6 = 6;
    public static final int o7 = 2;
    public static final int o8 = 38;
    public static final int p = 4;
    public static final int p0 = 11;
    public static final int p1 = 41;
    public static final int p2 = 12;
    public static final int p3 = 13;
    public static final int p4 = 0;
    public static final int p5 = 15;
    public static final int p6 = 9;
    public static final int p7 = 3;
    public static final int p8 = 39;
    public static final int q = 5;
    public static final int q0 = 12;
    /**
     * q2 is 15 right after p2's 12, and no name ending in 2 holds 13 or 14. The run from d2 = 0 up
     * to p2 = 12 is otherwise dense, and r2 goes on at 16.
     */
    public static final int q2 = 15;
    public static final int q3 = 14;
    public static final int q4 = 1;
    public static final int q5 = 16;
    public static final int q6 = 10;
    public static final int q7 = 4;
    public static final int q8 = 40;
    public static final int r = 6;
    public static final int r0 = 13;
    public static final int r1 = 0;
    public static final int r2 = 16;
    public static final int r3 = 15;
    public static final int r4 = 2;
    public static final int r5 = 17;
    public static final int r7 = 5;
    public static final int r8 = 41;
    public static final int s = 7;
    public static final int s0 = 14;
    public static final int s1 = 1;
    public static final int s3 = 16;
    public static final int s4 = 3;
    public static final int s5 = 18;
    public static final int s7 = 6;
    public static final int s8 = 42;
    public static final int t0 = 15;
    public static final int t1 = 2;
    public static final int t2 = 0;
    /**
     * t3 is 19 right after s3's 16, and no name ending in 3 holds 17 or 18. u3 goes on at 20, the
     * same value that u5 holds.
     */
    public static final int t3 = 19;
    public static final int t4 = 4;
    public static final int t5 = 19;
    public static final int t7 = 7;
    public static final int t8 = 43;
    public static final int u0 = 16;
    public static final int u1 = 3;
    public static final int u3 = 20;
    public static final int u5 = 20;
    public static final int u6 = 0;
    public static final int u7 = 8;
    public static final int u8 = 44;
    public static final int v = 0;
    public static final int v0 = 17;
    public static final int v1 = 4;
    public static final int v2 = 0;
    public static final int v5 = 21;
    public static final int v6 = 1;
    public static final int v7 = 9;
    public static final int v8 = 45;
    public static final int w = 1;
    public static final int w0 = 18;
    public static final int w1 = 5;
    public static final int w2 = 1;
    public static final int w3 = 0;
    public static final int w5 = 22;
    public static final int w6 = 2;
    public static final int w7 = 10;
    public static final int w8 = 46;
    public static final int x = 2;
    public static final int x0 = 19;
    public static final int x1 = 6;
    public static final int x3 = 1;
    public static final int x5 = 23;
    public static final int x6 = 3;
    public static final int x7 = 12;
    public static final int x8 = 47;
    public static final int y0 = 20;
    public static final int y3 = 2;
    public static final int y5 = 24;
    public static final int y6 = 4;
    public static final int y7 = 14;
    public static final int y8 = 48;
    public static final int z5 = 25;
    public static final int z6 = 5;
    public static final int z8 = 49;

    /**
     * Every array is a single shared instance, created by the static initializer in declaration
     * order when the class is first initialized. final fixes only the reference, so a write into
     * any element is seen by every reader. Unlike the scalars, these are read at run time. The 29
     * elements of a are in ascending order, so Arrays.binarySearch works on it; for example,
     * searching for 2130968975 returns 12. The largest literal in the class, 2130969764, is below
     * Integer.MAX_VALUE, so every literal compiles as an int.
     */
    public static final int[] a = new int[]{2130968643, 2130968650, 2130968651, 2130968878, 2130968879, 2130968880, 2130968881, 2130968882,
            2130968883, 2130968921, 2130968939, 2130968940, 2130968975, 2130969084, 2130969091, 2130969098,
            2130969099, 2130969103, 2130969122, 2130969143, 2130969272, 2130969383, 2130969431, 2130969438,
            2130969439, 2130969544, 2130969548, 2130969675, 2130969688};
    /**
     * b holds one element. That element also begins P2's successor Q2 and appears second in P1, so
     * equal values show up in several arrays.
     */
    public static final int[] b = new int[]{16842931};
    /**
     * c holds a single element, and that same value opens A0.
     */
    public static final int[] c = new int[]{16843071};
    /**
     * d has length 0. A loop over it runs zero times, and any indexed read such as d[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] d = new int[]{};
    /**
     * The first two elements of e equal the first two of a, and e[3] equals a[13]. e[2], however,
     * does not occur in a, so e is not a prefix or slice of a.
     */
    public static final int[] e = new int[]{2130968643, 2130968650, 2130968799, 2130969084, 2130969548, 2130969688};
    public static final int[] f = new int[]{2130968999, 2130969128};
    public static final int[] g = new int[]{16842994, 2130968704, 2130968705, 2130969260, 2130969261, 2130969379, 2130969496, 2130969501};
    /**
     * h and E6 hold the same six values in the same order but are distinct objects. h == E6 is
     * false while Arrays.equals(h, E6) is true, and writing into one leaves the other unchanged.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * i has two elements. Its second value is also the only element of F6 and the first element of
     * j.
     */
    public static final int[] i = new int[]{16842960, 16843161};
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130968975, 2130969000, 2130969250, 2130969251, 2130969534};
    /**
     * t holds four ascending values but skips one step between its second and third elements. Its
     * values are not a contiguous range.
     */
    public static final int[] t = new int[]{2130969528, 2130969529, 2130969531, 2130969532};
    /**
     * u holds three consecutive values, each one greater than the one before.
     */
    public static final int[] u = new int[]{2130969246, 2130969247, 2130969248};
    public static final int[] y = new int[]{16843033, 2130969519, 2130969673, 2130969674};
    public static final int[] z = new int[]{16843074, 2130969669, 2130969670, 2130969671};
    /**
     * A opens with 16842804, the same first element as B, B0, j4, P8 and U8. All its other
     * elements lie in the lower band.
     */
    public static final int[] A = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * B has 22 elements in ascending order: one lower-band value followed by 21 upper-band values.
     * Its elements 2130969060, 2130969069, 2130969589 and 2130969645 also close l7, though B
     * places other values between them.
     */
    public static final int[] B = new int[]{16842804, 2130968637, 2130968638, 2130968639, 2130968640, 2130968641, 2130968953, 2130968954,
            2130968955, 2130968956, 2130968958, 2130968959, 2130968960, 2130968961, 2130968979, 2130969029,
            2130969060, 2130969069, 2130969169, 2130969253, 2130969589, 2130969645};
    /**
     * C is one of the longest arrays. Its first two elements come from the lower band and all the
     * rest from the upper band, in ascending order, so an index past 1 always reads an upper-band
     * value.
     */
    public static final int[] C = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968615, 2130968616, 2130968617, 2130968618, 2130968635,
            2130968679, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968707, 2130968708,
            2130968747, 2130968757, 2130968814, 2130968815, 2130968816, 2130968818, 2130968819, 2130968820,
            2130968821, 2130968838, 2130968840, 2130968851, 2130968893, 2130968936, 2130968937, 2130968938,
            2130968942, 2130968948, 2130968965, 2130968966, 2130968969, 2130968970, 2130968971, 2130969098,
            2130969116, 2130969256, 2130969257, 2130969258, 2130969259, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969408, 2130969409,
            2130969410, 2130969430, 2130969432, 2130969446, 2130969449, 2130969450, 2130969451, 2130969476,
            2130969477, 2130969478, 2130969479, 2130969511, 2130969512, 2130969555, 2130969612, 2130969614,
            2130969615, 2130969616, 2130969618, 2130969619, 2130969620, 2130969621, 2130969632, 2130969633,
            2130969690, 2130969691, 2130969694, 2130969695, 2130969737, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760};
    public static final int[] D = new int[]{2130968644, 2130968654, 2130968655, 2130968657, 2130968658, 2130968659, 2130969100, 2130969101,
            2130969329, 2130969389, 2130969734, 2130969735};
    public static final int[] Q = new int[]{16843065, 2130969089, 2130969123, 2130969340, 2130969489, 2130969491, 2130969703, 2130969706,
            2130969708};
    public static final int[] Z = new int[]{2130968652, 2130968975, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969092,
            2130969382, 2130969401, 2130969403, 2130969404};
    public static final int[] a0 = new int[]{16843072, 2130969137};
    public static final int[] d0 = new int[]{16843039, 16843040, 16843840, 2130968652, 2130968666, 2130968667, 2130968668, 2130968669,
            2130968670, 2130968672, 2130968673, 2130968674, 2130969077, 2130969279, 2130969280, 2130969281,
            2130969401, 2130969403, 2130969404, 2130969407, 2130969483, 2130969486};
    /**
     * z0 holds exactly one element, so z0[0] is its only valid read.
     */
    public static final int[] z0 = new int[]{2130968619};
    /**
     * A0 opens with the same two lower-band values found at positions 4 and 5 of U8. A0[0] also
     * equals the single element of c.
     */
    public static final int[] A0 = new int[]{16843071, 16843072, 2130968724, 2130968725, 2130968726, 2130968728, 2130968729, 2130968730,
            2130968884, 2130968885, 2130968887, 2130968888, 2130968890};
    /**
     * B0 lists seven lower-band values before its upper-band values. It ends with 2130969463,
     * 2130969483, 2130969486, 2130969493, 2130969634 and 2130969650, which repeats the pair held
     * in c4.
     */
    public static final int[] B0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968750, 2130968751,
            2130968755, 2130968756, 2130968758, 2130968759, 2130968760, 2130968762, 2130968763, 2130968764,
            2130968765, 2130968766, 2130968767, 2130968768, 2130968773, 2130968774, 2130968775, 2130968777,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130968990,
            2130969090, 2130969104, 2130969108, 2130969463, 2130969483, 2130969486, 2130969493, 2130969634,
            2130969650};
    public static final int[] q1 = new int[]{2130968749, 2130968769, 2130968770, 2130968771, 2130969480, 2130969502, 2130969503};
    public static final int[] y1 = new int[]{2130969124, 2130969126, 2130969127};
    public static final int[] z1 = new int[]{2130968788, 2130968791};
    public static final int[] C1 = new int[]{2130968789, 2130969317, 2130969481};
    public static final int[] G1 = new int[]{2130968805, 2130968806, 2130968807, 2130968891, 2130969002, 2130969003, 2130969004, 2130969005,
            2130969006, 2130969007, 2130969008, 2130969009, 2130969016, 2130969071, 2130969332, 2130969471,
            2130969473, 2130969535, 2130969675, 2130969677, 2130969678, 2130969685, 2130969689};
    public static final int[] H1 = new int[]{2130969184, 2130969185};
    public static final int[] I1 = new int[]{16843173, 16843551, 16844359, 2130968620, 2130969165};
    public static final int[] J1 = new int[]{16843015, 2130968702, 2130968710, 2130968711};
    /**
     * K1 and N1 agree for their first 13 elements, after which N1 adds two lower-band values that
     * K1 lacks. The same value then sits at different positions: 16843551 is K1[13] but N1[15]. K1
     * also contains 2130969204 and 2130969227, which N1 leaves out.
     */
    public static final int[] K1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968625,
            2130968661, 2130968662, 2130968663, 2130968743, 2130968873, 2130968874, 2130968952, 2130969040,
            2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048,
            2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055, 2130969056, 2130969057,
            2130969058, 2130969079, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
            2130969208, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969244, 2130969249, 2130969373, 2130969374, 2130969416, 2130969423, 2130969428,
            2130969440, 2130969441, 2130969442, 2130969711, 2130969713, 2130969715, 2130969742};
    /**
     * L1 shares long stretches of values with K1, N1 and O2, but it adds lower-band values such as
     * 16842965 through 16842969 early on. Its positions therefore do not line up with those
     * arrays.
     */
    public static final int[] L1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968661, 2130968662, 2130968663,
            2130968743, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968870, 2130968873,
            2130968874, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046,
            2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969054, 2130969055,
            2130969056, 2130969057, 2130969058, 2130969079, 2130969176, 2130969186, 2130969187, 2130969188,
            2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228,
            2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241, 2130969244, 2130969245, 2130969249};
    public static final int[] M1 = new int[]{2130968876, 2130969427};
    /**
     * Compared with K1, N1 inserts 16843189 and 16843190 after 16843072. It also omits 2130969204
     * and 2130969227 from the long ascending stretch, so the offset between the two arrays changes
     * more than once along their length.
     */
    public static final int[] N1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968624, 2130968625, 2130968661, 2130968662, 2130968663, 2130968743, 2130968869, 2130968873,
            2130968874, 2130968935, 2130968952, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
            2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
            2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969079, 2130969186, 2130969187,
            2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195,
            2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
            2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212,
            2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220,
            2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969228, 2130969229,
            2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969244, 2130969249, 2130969373, 2130969374, 2130969416,
            2130969423, 2130969428, 2130969442, 2130969713, 2130969715};
    public static final int[] O1 = new int[]{2130969164, 2130969533};
    public static final int[] P1 = new int[]{16842931, 2130969181, 2130969182, 2130969183, 2130969232, 2130969242, 2130969243};
    public static final int[] Q1 = new int[]{2130968633, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968922,
            2130968923, 2130968924, 2130969338};
    public static final int[] R1 = new int[]{2130968631, 2130968632, 2130968660, 2130968813, 2130968957, 2130969076, 2130969510, 2130969657};
    public static final int[] S1 = new int[]{2130968975};
    public static final int[] T1 = new int[]{2130968804, 2130968975, 2130969010, 2130969090, 2130969493, 2130969498};
    /**
     * Z1 holds two consecutive values, and its first element is the single element of s2. The two
     * arrays are separate objects.
     */
    public static final int[] Z1 = new int[]{2130968664, 2130968665};
    public static final int[] c2 = new int[]{16842766, 2130968652, 2130968653, 2130968678, 2130968975, 2130968990, 2130969022, 2130969023,
            2130969090, 2130969102, 2130969331, 2130969437, 2130969463, 2130969483, 2130969486, 2130969493,
            2130969730};
    public static final int[] s2 = new int[]{2130968664};
    public static final int[] u2 = new int[]{2130969154, 2130969254};
    /**
     * x2 holds seven consecutive ascending values, from 2130969061 to 2130969067.
     */
    public static final int[] x2 = new int[]{2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067};
    public static final int[] y2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969059, 2130969068, 2130969069, 2130969070,
            2130969720};
    public static final int[] z2 = new int[]{16843017, 16843264, 2130969072};
    /**
     * D2 has three elements, and E2 is D2 without its middle element. E2[1] therefore equals
     * D2[2], not D2[1].
     */
    public static final int[] D2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] E2 = new int[]{16842755, 16842961};
    public static final int[] F2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] G2 = new int[]{16843173, 16844052};
    public static final int[] H2 = new int[]{2130968622, 2130968675, 2130968696, 2130968892, 2130968912, 2130969117, 2130969118, 2130969119,
            2130969120, 2130969399, 2130969465, 2130969466, 2130969467, 2130969744};
    /**
     * The seven values of I2 appear in the same order as one contiguous stretch inside d0, running
     * from 2130969279 to 2130969407. d0 adds other values before and after that stretch.
     */
    public static final int[] I2 = new int[]{2130969279, 2130969280, 2130969281, 2130969401, 2130969403, 2130969404, 2130969407};
    /**
     * J2 begins with the ten lower-band values 16843551 through 16843560 in order. K2 and M2 keep
     * 16843551 but drop 16843552 and 16843553, so matching values sit two positions earlier in K2
     * and M2 than in J2.
     */
    public static final int[] J2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968914, 2130969075, 2130969373, 2130969375, 2130969711, 2130969713,
            2130969715};
    /**
     * K2 and M2 both have 21 elements and agree in their first 16. After that, K2 runs from
     * 2130969746 to 2130969750 while M2 runs from 2130969745 to 2130969749. For example, K2[16] is
     * 2130969746 and M2[16] is 2130969745.
     */
    public static final int[] K2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968914, 2130969075, 2130969373, 2130969375, 2130969713, 2130969715, 2130969746,
            2130969747, 2130969748, 2130969749, 2130969750};
    public static final int[] L2 = new int[]{2130968914, 2130968952, 2130969075, 2130969162, 2130969375, 2130969416, 2130969418, 2130969419,
            2130969420, 2130969421, 2130969504, 2130969713};
    public static final int[] M2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968914, 2130969075, 2130969373, 2130969375, 2130969713, 2130969715, 2130969745,
            2130969746, 2130969747, 2130969748, 2130969749};
    public static final int[] N2 = new int[]{2130969075, 2130969375, 2130969376, 2130969377, 2130969391, 2130969393, 2130969394, 2130969717,
            2130969718, 2130969719, 2130969739, 2130969740, 2130969741};
    public static final int[] O2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968661, 2130968662, 2130968663, 2130968743, 2130968873, 2130968874, 2130969079, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194,
            2130969195, 2130969196, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202,
            2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969244, 2130969249, 2130969330,
            2130969334, 2130969339, 2130969343};
    public static final int[] P2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968940, 2130968946, 2130969335, 2130969492};
    public static final int[] Q2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] R2 = new int[]{2130969121, 2130969125};
    public static final int[] U2 = new int[]{16843436, 16843437};
    /**
     * V2 holds four consecutive values, from 2130968645 to 2130968648.
     */
    public static final int[] V2 = new int[]{2130968645, 2130968646, 2130968647, 2130968648};
    /**
     * W2 holds six consecutive values, from 2130969289 to 2130969294.
     */
    public static final int[] W2 = new int[]{2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294};
    public static final int[] X2 = new int[]{16843296, 2130969499, 2130969500};
    public static final int[] b3 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968652, 2130968653, 2130968900,
            2130968975, 2130969103, 2130969105, 2130969106, 2130969107, 2130969109, 2130969110, 2130969463,
            2130969483, 2130969486, 2130969536, 2130969537};
    public static final int[] v3 = new int[]{2130968748, 2130969480, 2130969503};
    public static final int[] z3 = new int[]{16843277, 2130968926, 2130968927, 2130968928, 2130968929, 2130969388, 2130969448, 2130969762,
            2130969763, 2130969764};
    public static final int[] I3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969135, 2130969147, 2130969148, 2130969155,
            2130969156, 2130969160};
    public static final int[] T3 = new int[]{16843237, 2130968727, 2130968750, 2130968752, 2130968753, 2130968754, 2130968755, 2130969463,
            2130969483, 2130969486, 2130969530, 2130969536, 2130969537};
    /**
     * Z3 is U3 without its middle element, and I6 holds only the last element that both share. All
     * three are separate objects.
     */
    public static final int[] U3 = new int[]{2130968710, 2130968742, 2130969731};
    public static final int[] Y3 = new int[]{2130968941, 2130968943, 2130968944, 2130968947, 2130969170};
    public static final int[] Z3 = new int[]{2130968710, 2130969731};
    /**
     * The two values in c4 also appear as an adjacent pair inside d0, B0, c2, b3, T3, Z4, h6 and
     * B7.
     */
    public static final int[] c4 = new int[]{2130969483, 2130969486};
    /**
     * f4 and j4 have three elements each and differ only in their first element. Their last two
     * elements are equal.
     */
    public static final int[] f4 = new int[]{16843958, 16844159, 2130969253};
    public static final int[] j4 = new int[]{16842804, 16844159, 2130969253};
    public static final int[] n4 = new int[]{2130968790, 2130969163};
    public static final int[] o4 = new int[]{2130969273, 2130969275, 2130969382, 2130969545, 2130969676};
    public static final int[] u4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] v4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968621, 2130968877,
            2130969109, 2130969110, 2130969390, 2130969490, 2130969697};
    public static final int[] w4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969436, 2130969538};
    /**
     * x4 holds six consecutive values, from 2130969344 to 2130969349.
     */
    public static final int[] x4 = new int[]{2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349};
    public static final int[] y4 = new int[]{2130968624, 2130968625, 2130968952, 2130969372, 2130969374, 2130969416, 2130969440, 2130969441,
            2130969442, 2130969713};
    public static final int[] z4 = new int[]{2130969392, 2130969395};
    public static final int[] A4 = new int[]{2130968629, 2130968913, 2130969176, 2130969350, 2130969373, 2130969494};
    public static final int[] B4 = new int[]{2130968930, 2130969177};
    public static final int[] C4 = new int[]{2130969586, 2130969587, 2130969588};
    public static final int[] D4 = new int[]{16843093, 16843097, 16843173, 2130969278, 2130969483};
    public static final int[] J4 = new int[]{2130968652, 2130968975, 2130969133, 2130969134, 2130969139, 2130969140, 2130969144, 2130969145,
            2130969146, 2130969158, 2130969159, 2130969160, 2130969168, 2130969336};
    public static final int[] Y4 = new int[]{2130969083, 2130969142, 2130969337, 2130969401, 2130969407};
    public static final int[] Z4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968681, 2130968943, 2130968944, 2130968963,
            2130968975, 2130969083, 2130969134, 2130969136, 2130969138, 2130969139, 2130969140, 2130969141,
            2130969146, 2130969147, 2130969148, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153,
            2130969157, 2130969160, 2130969161, 2130969336, 2130969483, 2130969486, 2130969539, 2130969540,
            2130969541, 2130969542, 2130969698};
    public static final int[] H5 = new int[]{2130968787, 2130969585};
    public static final int[] I5 = new int[]{2130968634, 2130968949, 2130968950, 2130968951, 2130969252, 2130969326, 2130969333, 2130969378,
            2130969386, 2130969397, 2130969464, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
            2130969699, 2130969700, 2130969701};
    public static final int[] J5 = new int[]{16843126, 16843465, 2130969398};
    public static final int[] K5 = new int[]{2130969527};
    public static final int[] L5 = new int[]{16842972, 16843551, 2130969220, 2130969373, 2130969742};
    public static final int[] M5 = new int[]{2130969317};
    public static final int[] O5 = new int[]{2130969341, 2130969733};
    public static final int[] P5 = new int[]{2130969400, 2130969406};
    public static final int[] Q5 = new int[]{16842948, 16842987, 16842993, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
            2130969178, 2130969462, 2130969509, 2130969520};
    public static final int[] R5 = new int[]{2130969129};
    public static final int[] T5 = new int[]{2130968671};
    public static final int[] V5 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968792, 2130968868, 2130968931, 2130969078,
            2130969111, 2130969175, 2130969443, 2130969444, 2130969474, 2130969475, 2130969543, 2130969552,
            2130969743};
    /**
     * W5 has ten ascending elements, from 2130968895 to 2130968905, but skips 2130968900. That
     * skipped value appears in b3 instead.
     */
    public static final int[] W5 = new int[]{2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968901, 2130968902, 2130968903,
            2130968904, 2130968905};
    public static final int[] h6 = new int[]{2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130969483,
            2130969486, 2130969536, 2130969537};
    public static final int[] r6 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969080, 2130969081, 2130969166, 2130969167,
            2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969666, 2130969667, 2130969668,
            2130969672, 2130969703, 2130969704, 2130969705, 2130969707};
    public static final int[] s6 = new int[]{2130969506, 2130969507, 2130969508};
    /**
     * t6 holds eight ascending values. It contains the pair 2130968652 and 2130968653, which also
     * appears in b3, c2 and Z8.
     */
    public static final int[] t6 = new int[]{16843039, 2130968612, 2130968626, 2130968649, 2130968652, 2130968653, 2130968975, 2130969327};
    public static final int[] C6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969431};
    public static final int[] D6 = new int[]{16842960, 2130968875};
    /**
     * E6 equals h element by element; see h for how the two compare.
     */
    public static final int[] E6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] F6 = new int[]{16843161};
    public static final int[] G6 = new int[]{2130968932};
    public static final int[] H6 = new int[]{16843044, 16843045, 16843074, 2130969495, 2130969513, 2130969553, 2130969554, 2130969556,
            2130969663, 2130969664, 2130969665, 2130969702, 2130969709, 2130969710};
    public static final int[] I6 = new int[]{2130969731};
    public static final int[] J6 = new int[]{16842754, 16842994, 16843087};
    /**
     * K6 has 26 ascending elements. The first 22 run consecutively from 2130969557 to 2130969578,
     * after which come 2130969580, 2130969582, 2130969583 and 2130969584. Index 21 is the last
     * position where the element equals 2130969557 plus the index.
     */
    public static final int[] K6 = new int[]{2130969557, 2130969558, 2130969559, 2130969560, 2130969561, 2130969562, 2130969563, 2130969564,
            2130969565, 2130969566, 2130969567, 2130969568, 2130969569, 2130969570, 2130969571, 2130969572,
            2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969580, 2130969582,
            2130969583, 2130969584};
    /**
     * l7 has 16 ascending elements: 12 lower-band values, starting with 16842901 through 16842907
     * but skipping 16842905, followed by four upper-band values.
     */
    public static final int[] l7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969060, 2130969069, 2130969589, 2130969645};
    /**
     * z7 holds one element.
     */
    public static final int[] z7 = new int[]{2130969640};
    public static final int[] B7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968685, 2130968686,
            2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911, 2130968982,
            2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968992, 2130968993, 2130968994,
            2130968995, 2130968996, 2130968997, 2130968998, 2130969001, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969093, 2130969094, 2130969095, 2130969096, 2130969411, 2130969412, 2130969413,
            2130969414, 2130969415, 2130969424, 2130969425, 2130969426, 2130969433, 2130969434, 2130969435,
            2130969483, 2130969486, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969549,
            2130969550, 2130969551};
    /**
     * P8 holds three elements. Its first element matches the first element of A, B, B0, j4 and U8.
     */
    public static final int[] P8 = new int[]{16842804, 2130968988, 2130968989};
    public static final int[] T8 = new int[]{16842927, 16843072, 2130968703, 2130968802, 2130968803, 2130968878, 2130968879, 2130968880,
            2130968881, 2130968882, 2130968883, 2130969272, 2130969274, 2130969328, 2130969336, 2130969380,
            2130969381, 2130969431, 2130969544, 2130969546, 2130969547, 2130969675, 2130969679, 2130969680,
            2130969681, 2130969682, 2130969683, 2130969684, 2130969686, 2130969687};
    public static final int[] U8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968652};
    /**
     * Every one of V8's 12 values also occurs in J2. In J2, however, five other values sit between
     * 16843840 and 2130969711, so V8 is not a contiguous slice of J2.
     */
    public static final int[] V8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969711};
    public static final int[] W8 = new int[]{16842960, 2130968642, 2130968871, 2130968872, 2130968967, 2130969177, 2130969370, 2130969416,
            2130969521, 2130969712, 2130969714};
    public static final int[] X8 = new int[]{2130968875, 2130969458, 2130969459, 2130969460, 2130969461};
    public static final int[] Y8 = new int[]{16842752, 16842970, 2130969402, 2130969405, 2130969655};
    /**
     * Z8 opens with the same three values that begin b3, in the same order.
     */
    public static final int[] Z8 = new int[]{16842964, 2130968652, 2130968653};
    /**
     * a9 holds one value. That value is the first element of K1, L1, N1, O2 and Q5, and the second
     * element of P2.
     */
    public static final int[] a9 = new int[]{16842948};
    /**
     * b9 is the last array initialized, and it holds three ascending lower-band values. The first
     * of them also opens D6, u4 and W8.
     */
    public static final int[] b9 = new int[]{16842960, 16842994, 16842995};
}
