/*
 * Converts text character by character through a map. The built-in table maps each Traditional
 * character to the Simplified one at the same index of the paired strings. enabled records, once
 * when the class loads, whether the default locale is Traditional Chinese.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Simplified <-> Traditional Chinese by a table of common characters (the subtitle service indexes Simplified titles). */
public final class KeywordConverter {
    private static final String SIMPLIFIED = "这个们来时说国会为发对后过动还进长开门问间关东车马鸟鱼龙书学习电视剧网络头实现话语读写听见觉让请谢爱恋亲欢乐飞机场战争罗杰尔兰丽华乔约汉戏线级边帮侠传记梦灵猎无谍风云杀号宝贝岛红楼锋数码万与团队";
    private static final String TRADITIONAL = "這個們來時說國會為發對後過動還進長開門問間關東車馬鳥魚龍書學習電視劇網絡頭實現話語讀寫聽見覺讓請謝愛戀親歡樂飛機場戰爭羅傑爾蘭麗華喬約漢戲線級邊幫俠傳記夢靈獵無諜風雲殺號寶貝島紅樓鋒數碼萬與團隊";

    /** Traditional to Simplified: the direction keywords are converted in. */
    public static final HashMap<Character, Character> table = new HashMap<>();
    public static final boolean enabled = AppUtils.isTraditionalChinese(Locale.getDefault());

    static {
        for (int i = 0; i < SIMPLIFIED.length(); i++) {
            // The two strings pair by index, so they must keep the same length and order, or
            // characters are mismatched or charAt throws.
            table.put(TRADITIONAL.charAt(i), SIMPLIFIED.charAt(i));
        }
    }

    /** Each character found in the table is replaced; the others stay. */
    public static String convert(String text, Map<Character, Character> table) {
        StringBuilder builder = new StringBuilder(text.length());
        // Works on UTF-16 chars, so a character outside the basic plane passes through as two
        // unmatched halves.
        for (int i = 0; i < text.length(); i++) builder.append(table.getOrDefault(text.charAt(i), text.charAt(i)));
        return builder.toString();
    }
}
