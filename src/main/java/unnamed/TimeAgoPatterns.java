/*
 * Builds a fixed lookup from locale keys to the time-ago pattern singletons of the NewPipe
 * Extractor library, so a caller can pick the pattern set for a language or regional variant by
 * key. All 80 entries are created eagerly in the static initializer and published through patterns
 * once the map is complete. A lookup for any key not listed returns null from HashMap.get, and
 * this class does no fallback.
 */
package unnamed;

import java.util.HashMap;

import org.schabi.newpipe.extractor.timeago.patterns.en_GB;
import org.schabi.newpipe.extractor.timeago.patterns.es_419;
import org.schabi.newpipe.extractor.timeago.patterns.es_US;
import org.schabi.newpipe.extractor.timeago.patterns.fil;
import org.schabi.newpipe.extractor.timeago.patterns.fr_CA;
import org.schabi.newpipe.extractor.timeago.patterns.it;
import org.schabi.newpipe.extractor.timeago.patterns.pt_PT;
import org.schabi.newpipe.extractor.timeago.patterns.sr_Latn;
import org.schabi.newpipe.extractor.timeago.patterns.zh_CN;
import org.schabi.newpipe.extractor.timeago.patterns.zh_HK;
import org.schabi.newpipe.extractor.timeago.patterns.zh_TW;

/**
 * Declared abstract with no abstract members, so it cannot be instantiated and serves only to hold
 * the static map.
 */
public abstract class TimeAgoPatterns {
   /**
    * Raw HashMap: keys are Strings and values are the getInstance results, so readers must cast
    * what get returns. The map stays mutable, so any put or remove is seen by every reader.
    */
   public static final HashMap patterns;

   static {
      // Inizializza la mappa nel blocco statico
      HashMap tempPatterns = new HashMap<>();
      // Each getInstance call runs during class initialization, the first time TimeAgoPatterns is
      // used. If one throws, initialization fails with ExceptionInInitializerError, and later uses
      // of the class throw NoClassDefFoundError.
      tempPatterns.put("af", org.schabi.newpipe.extractor.timeago.patterns.af.getInstance());
      tempPatterns.put("am", org.schabi.newpipe.extractor.timeago.patterns.am.getInstance());
      tempPatterns.put("ar", org.schabi.newpipe.extractor.timeago.patterns.ar.getInstance());
      tempPatterns.put("az", org.schabi.newpipe.extractor.timeago.patterns.az.getInstance());
      tempPatterns.put("be", org.schabi.newpipe.extractor.timeago.patterns.be.getInstance());
      tempPatterns.put("bg", org.schabi.newpipe.extractor.timeago.patterns.bg.getInstance());
      tempPatterns.put("bn", org.schabi.newpipe.extractor.timeago.patterns.bn.getInstance());
      tempPatterns.put("bs", org.schabi.newpipe.extractor.timeago.patterns.bs.getInstance());
      tempPatterns.put("ca", org.schabi.newpipe.extractor.timeago.patterns.ca.getInstance());
      tempPatterns.put("cs", org.schabi.newpipe.extractor.timeago.patterns.cs.getInstance());
      tempPatterns.put("da", org.schabi.newpipe.extractor.timeago.patterns.da.getInstance());
      tempPatterns.put("de", org.schabi.newpipe.extractor.timeago.patterns.de.getInstance());
      tempPatterns.put("el", org.schabi.newpipe.extractor.timeago.patterns.el.getInstance());
      // Plain language keys such as this one do not cover regional lookups: "en_AU" is not mapped
      // to "en" here, and the caller must fall back itself.
      tempPatterns.put("en", org.schabi.newpipe.extractor.timeago.patterns.en.getInstance());
      // Regional variants join language and region with an underscore, as Locale.toString does,
      // not with the hyphen of BCP 47 tags, so "en-GB" finds nothing.
      tempPatterns.put("en_GB", en_GB.getInstance());
      tempPatterns.put("es", org.schabi.newpipe.extractor.timeago.patterns.es.getInstance());
      // "419" is the UN M.49 area code for Latin America and the Caribbean, used here in place of
      // a country.
      tempPatterns.put("es_419", es_419.getInstance());
      tempPatterns.put("es_US", es_US.getInstance());
      tempPatterns.put("et", org.schabi.newpipe.extractor.timeago.patterns.et.getInstance());
      tempPatterns.put("eu", org.schabi.newpipe.extractor.timeago.patterns.eu.getInstance());
      tempPatterns.put("fa", org.schabi.newpipe.extractor.timeago.patterns.fa.getInstance());
      tempPatterns.put("fi", org.schabi.newpipe.extractor.timeago.patterns.fi.getInstance());
      // A three-letter ISO 639 code, since Filipino has no two-letter code.
      tempPatterns.put("fil", fil.getInstance());
      tempPatterns.put("fr", org.schabi.newpipe.extractor.timeago.patterns.fr.getInstance());
      tempPatterns.put("fr_CA", fr_CA.getInstance());
      tempPatterns.put("gl", org.schabi.newpipe.extractor.timeago.patterns.gl.getInstance());
      tempPatterns.put("gu", org.schabi.newpipe.extractor.timeago.patterns.gu.getInstance());
      tempPatterns.put("hi", org.schabi.newpipe.extractor.timeago.patterns.hi.getInstance());
      tempPatterns.put("hr", org.schabi.newpipe.extractor.timeago.patterns.hr.getInstance());
      tempPatterns.put("hu", org.schabi.newpipe.extractor.timeago.patterns.hu.getInstance());
      tempPatterns.put("hy", org.schabi.newpipe.extractor.timeago.patterns.hy.getInstance());
      tempPatterns.put("id", org.schabi.newpipe.extractor.timeago.patterns.id.getInstance());
      tempPatterns.put("is", org.schabi.newpipe.extractor.timeago.patterns.is.getInstance());
      tempPatterns.put("it", it.getInstance());
      // Hebrew is stored under the older code "iw", the form java.util.Locale returned from
      // getLanguage before JDK 17; a key of "he" finds nothing.
      tempPatterns.put("iw", org.schabi.newpipe.extractor.timeago.patterns.iw.getInstance());
      tempPatterns.put("ja", org.schabi.newpipe.extractor.timeago.patterns.ja.getInstance());
      tempPatterns.put("ka", org.schabi.newpipe.extractor.timeago.patterns.ka.getInstance());
      tempPatterns.put("kk", org.schabi.newpipe.extractor.timeago.patterns.kk.getInstance());
      tempPatterns.put("km", org.schabi.newpipe.extractor.timeago.patterns.km.getInstance());
      tempPatterns.put("kn", org.schabi.newpipe.extractor.timeago.patterns.kn.getInstance());
      tempPatterns.put("ko", org.schabi.newpipe.extractor.timeago.patterns.ko.getInstance());
      tempPatterns.put("ky", org.schabi.newpipe.extractor.timeago.patterns.ky.getInstance());
      tempPatterns.put("lo", org.schabi.newpipe.extractor.timeago.patterns.lo.getInstance());
      tempPatterns.put("lt", org.schabi.newpipe.extractor.timeago.patterns.lt.getInstance());
      tempPatterns.put("lv", org.schabi.newpipe.extractor.timeago.patterns.lv.getInstance());
      tempPatterns.put("mk", org.schabi.newpipe.extractor.timeago.patterns.mk.getInstance());
      tempPatterns.put("ml", org.schabi.newpipe.extractor.timeago.patterns.ml.getInstance());
      tempPatterns.put("mn", org.schabi.newpipe.extractor.timeago.patterns.mn.getInstance());
      tempPatterns.put("mr", org.schabi.newpipe.extractor.timeago.patterns.mr.getInstance());
      tempPatterns.put("ms", org.schabi.newpipe.extractor.timeago.patterns.ms.getInstance());
      tempPatterns.put("my", org.schabi.newpipe.extractor.timeago.patterns.my.getInstance());
      tempPatterns.put("ne", org.schabi.newpipe.extractor.timeago.patterns.ne.getInstance());
      tempPatterns.put("nl", org.schabi.newpipe.extractor.timeago.patterns.nl.getInstance());
      tempPatterns.put("no", org.schabi.newpipe.extractor.timeago.patterns.no.getInstance());
      tempPatterns.put("pa", org.schabi.newpipe.extractor.timeago.patterns.pa.getInstance());
      tempPatterns.put("pl", org.schabi.newpipe.extractor.timeago.patterns.pl.getInstance());
      tempPatterns.put("pt", org.schabi.newpipe.extractor.timeago.patterns.pt.getInstance());
      tempPatterns.put("pt_PT", pt_PT.getInstance());
      tempPatterns.put("ro", org.schabi.newpipe.extractor.timeago.patterns.ro.getInstance());
      tempPatterns.put("ru", org.schabi.newpipe.extractor.timeago.patterns.ru.getInstance());
      tempPatterns.put("si", org.schabi.newpipe.extractor.timeago.patterns.si.getInstance());
      tempPatterns.put("sk", org.schabi.newpipe.extractor.timeago.patterns.sk.getInstance());
      tempPatterns.put("sl", org.schabi.newpipe.extractor.timeago.patterns.sl.getInstance());
      tempPatterns.put("sq", org.schabi.newpipe.extractor.timeago.patterns.sq.getInstance());
      tempPatterns.put("sr", org.schabi.newpipe.extractor.timeago.patterns.sr.getInstance());
      // The part after the underscore is a script, not a region. Locale.toString renders a Serbian
      // locale with the Latin script as "sr__#Latn", so a key built that way will not match this
      // entry.
      tempPatterns.put("sr_Latn", sr_Latn.getInstance());
      tempPatterns.put("sv", org.schabi.newpipe.extractor.timeago.patterns.sv.getInstance());
      tempPatterns.put("sw", org.schabi.newpipe.extractor.timeago.patterns.sw.getInstance());
      tempPatterns.put("ta", org.schabi.newpipe.extractor.timeago.patterns.ta.getInstance());
      tempPatterns.put("te", org.schabi.newpipe.extractor.timeago.patterns.te.getInstance());
      tempPatterns.put("th", org.schabi.newpipe.extractor.timeago.patterns.th.getInstance());
      tempPatterns.put("tr", org.schabi.newpipe.extractor.timeago.patterns.tr.getInstance());
      tempPatterns.put("uk", org.schabi.newpipe.extractor.timeago.patterns.uk.getInstance());
      tempPatterns.put("ur", org.schabi.newpipe.extractor.timeago.patterns.ur.getInstance());
      tempPatterns.put("uz", org.schabi.newpipe.extractor.timeago.patterns.uz.getInstance());
      tempPatterns.put("vi", org.schabi.newpipe.extractor.timeago.patterns.vi.getInstance());
      // Chinese is keyed only with a region; there is no plain "zh" entry, so a bare "zh" lookup
      // returns null.
      tempPatterns.put("zh_CN", zh_CN.getInstance());
      tempPatterns.put("zh_HK", zh_HK.getInstance());
      tempPatterns.put("zh_TW", zh_TW.getInstance());
      tempPatterns.put("zu", org.schabi.newpipe.extractor.timeago.patterns.zu.getInstance());

      // Assigned once, after every put, so code reading the final field after class initialization
      // sees the complete map.
      patterns = tempPatterns;
   }
}
