package com.renratra.fmzv.vwjlxq.pv.tables;

import com.renratra.fmzv.vwjlxq.core.annotation.Keep;
import com.renratra.fmzv.vwjlxq.core.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

@Keep
public class Dictionary {
    public static final Map<String, String> lookupA;
    public static final Map<String, String> lookupB;
    public static final Map<String, String> lookupC;
    public static final Map<String, String> lookupD;
    public static final Map<String, String> lookupE;
    public static final Map<String, String> lookupF;
    public static final Map<String, String> lookupG;

    public static final boolean matches() {
    return StringHelper.decode("", "").equalsIgnoreCase(StringHelper.decode("", ""));
    }


    // Fills the lookup tables with decoded key/value pairs.
    static {

        lookupA = new HashMap<>();
        lookupA.put(StringHelper.decode("", ""), StringHelper.decode("", ""));

        lookupA.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupA.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupA.put(StringHelper.decode("", ""), StringHelper.decode("", ""));


        lookupB = new HashMap<>();
        lookupB.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupB.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupB.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupB.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupB.put(StringHelper.decode("", ""), StringHelper.decode("", ""));

        lookupC = new HashMap<>();
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupC.put(StringHelper.decode("", ""), StringHelper.decode("", ""));

        lookupD = new HashMap<>();
        lookupD.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupD.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupD.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupD.put(StringHelper.decode("", ""), StringHelper.decode("", ""));


        lookupE = new HashMap<>();
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupE.put(StringHelper.decode("", ""), StringHelper.decode("", ""));


        lookupF = new HashMap<>();
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupF.put(StringHelper.decode("", ""), StringHelper.decode("", ""));

        lookupG = new HashMap<>();
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));
        lookupG.put(StringHelper.decode("", ""), StringHelper.decode("", ""));

    }

}
