/*
 * Keeps the app's fixed title lists as public static String arrays: a top-level list of parts, a
 * flat list of items, thirteen per-chapter lists and three short choice lists. There are no
 * methods, so callers read elements directly by index. Because the arrays are not final, any code
 * can replace or change an element, and every later reader sees that change.
 */
package com.pririvan.pediatricguildeline.classes;

/**
 * Only static members are declared, so the class is used through its name; an instance made with
 * the implicit constructor holds no state of its own.
 */
public class Array {

    /**
     * Seventeen entries, indexes 0 to 16, while the chapter arrays run only from chapter0_items to
     * chapter12_items, so a position here cannot simply be used as a chapter suffix; index 15, for
     * example, has no chapter15_items.
     */
    public static String[] parts_items = {"مقدمه", "کودک بدحال", "برخورد با کودک تب دار", "مسمومیت با متادون", "بیماری های عفونی", "بیماری های گوارشی", "خون / آنکولوژی", "نفرولوژی / آب و الکترولیت", "غدد / متابولیک", "نوزادان", "نورولوژی ", "بیماری های ریوی", "بیماری های قلبی", "آسم و آلرژی", "PICU", "داروهای رایج", "پیوست ها"};

    // Slots 3 to 5 are left empty
    public static String[] all_items = {"یک تا سه ماهگی", "سه تا سی و شش ماهگی", "نوزادان", null, null, null, "آپاندیسیت حاد", "بلع جسم خارجی", "درد شکم حاد", "اسهال حاد ", "استفراغ", "خونریزی گوارشی", "یبوست حاد و مزمن", "سپیس - غیر نوزاد", "سپیس - نوزاد", "4s", "کروپ", "مننژیت", "اوتیت حاد", "سینوزیت ", "فاویسم ", "فوراند ", "هایپر", "ITp", "تجویز Ffp ", "تجویز packed", "تجویز plt ", "هیپرکالمی", "هیپوکالمی", "هیپرناترمی", "سندرم نفروتیک", "عفونت ادراری", "مایع درمانی", "محلول های مورد استفاده در بیماران کلیوی", "هیپومنیزیومی ", "هیپرمنیزیومی ", "مایع درمانی در نوزادان ", "ایکتر نوزادی ", "Exchange ", "RDS ", "تشنج در کودکان بعد از 2 ماهگی ", "FSFC (تب و تشنج) ", "فلج شل حاد (گیلن باره) ", "CF", "اسپری های مورد استفاده در بیماران تنفسی ", "پنومونی", "برونشیولیت حاد ", "Heart Failure ", "SVT ", "VT ", "VF ", "Hypercyanotic spell ", "حمله آسم ", "آنافیلاکسی ", " بیماری سرم (Serum Sickness) ", "بیماری کاواساکی ", "هنوخ شوئن لاین.", "کاوازاکی ", "جدول دوز آنتی بیوتیک در نوزادان", "جدول1:  دوز داروهای رایج اورزانس اطفال (آنتی بیوتیک ها)", "جدول2:  دوز داروهای رایج اورزانس اطفال (درمان های سرپایی)", "جدول3:  دوز داروهای رایج اورزانس اطفال ( نورولوژی)", "تغذیه وریدی", "Dosage of some ICU drug", "Aprimary ventilator set up", "فاویسم", "Hyperleukocystosis", "تجویز فراده های خونی در بیماران انکولوژی", "ITP", "Fever and neutropenia"};

    //ارزیایی و برخورد با کودک بدحال//
    public static String[] chapter0_items = {"نوزادان", "یک تا سه ماهگی", "سه تا سی و شش ماهگی"};

    //بیماری های عفونی//
    public static String[] chapter1_items = {"سپیس", "سلولیت", "4s", "کروپ", "مننژیت", "اوتیت حاد", "سینوزیت"};

    //شکم//
    public static String[] chapter2_items = {"خونریزی گوارشی", "درد شکم حاد", "آپاندیسیت حاد", "استفراغ", "بلع جسم خارجی", "یبوست حاد و مزمن", "اسهال حاد در کودکان"};

    //خون//
    public static String[] chapter3_items = {"فاویسم", "Hyperleukocystosis", "ITP", "Fever and neutropenia", "تجویز Ffp", "تجویز packed", "تجویز plt"};

    // الکترولیت و مایع درمانی//
    public static String[] chapter4_items = {"هیپرکالمی", "هیپوکالمی", "هیپرناترمی", "سندرم نفروتیک", "عفونت ادراری", "مایع درمانی", "محلول های مورد استفاده در بیماران کلیوی"};

    // غدد//
    public static String[] chapter5_items = {"هیپرآمونمی", "DKA", "ارگانیک اسیدمی", "هیپوکلسمی", "هیپوفسفاتمی", "هیپومنیزیومی", "پروتکل استرس دوز کورتون در بیماریها", "پروتکل استرس دوز کورتون قبل از عمل جراحی", "پروتکل انسولین قبل جراحی برای بیماران با دیابت Type 1"};

    //نوزادان//
    public static String[] chapter6_items = {"مایع درمانی در نوزادان", "ایکتر نوزادی", "Exchange", "RDS"};

    //نورولوژی//
    public static String[] chapter7_items = {"تشنج در کودکان بعد از دو ماهگی", "FSFC (تب و تشنج)", "تشنج status", "فلج شل حاد (گیلن باره)"};

    //ریه و تنفسی//
    public static String[] chapter8_items = {"اسپری های مورد استفاده در بیماران تنفسی", "پنومونی", "برونشیولیت حاد"};

    //قلب//
    public static String[] chapter9_items = {"Heart Failure", "SVT", "VT", "VF", "Hypercyanotic spell"};

    //آسم و آلرژی//
    public static String[] chapter10_items = {"حمله آسم", "آنافیلاکسی", "بیماری سرم (Serum Sickness)", "پروتکل تزریق IVIG", "بیماری کاواساکی", "هنوخ شوئن لاین"};

    //داروهای رایج//
    public static String[] chapter11_items = {"جدول دوز آنتی بیوتیک در نوزادان", "دوز داروهای رایج اورژانس کودکان(آنتی بیوتیک ها)", "دوز داروهای رایج اورژانس کودکان(درمان های سرپایی)", "دوز داروهای رایج اورژانس کودکان (نورولوژی)"};

    //پیوست//
    public static String[] chapter12_items = {"تغذیه وریدی", "Dosage of some ICU drug", "A primary ventilator set up"};

    /**
     * Two entries, so the only valid indexes are 0 and 1; its second entry does not appear in
     * chapter3To6, which has three options.
     */
    public static String[] chapter1To3 = {"ظاهر توکسیک ", "ظاهر خوب"};
    /**
     * Three entries, indexes 0 to 2, one more than chapter1To3, so an index shared by both arrays
     * must stay at 0 or 1.
     */
    public static String[] chapter3To6 = {"ظاهر توکسیک", "تب زیر 39 درجه", "تب بالای 39 درجه"};
    /**
     * Two entries at indexes 0 and 1; reading index 2 or beyond throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String[] chapter_Sepises = {"نوزاد", "غیر نوزاد"};

}
