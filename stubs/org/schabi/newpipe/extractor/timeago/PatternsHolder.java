// Stand-in for the video extractor library's time-ago pattern holder (PatternsHolder): per-locale unit words.
package org.schabi.newpipe.extractor.timeago;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PatternsHolder {
    /** locale|word separator|seconds|minutes|hours|days|weeks|months|years, a unit's words split by commas. */
    private static final String[] TABLE = {
            "af| |sekonde,sekondes|minuut,minute|uur,ure|dag,dae|week,weke|maand,maande|jaar",
            "am| |ሰከንድ|ደቂቃ|ሰዓት|ቀን|ሳምንት|ወር|ዓመት",
            "ar| |ثانية,ثانيتين,ثوانٍ|دقيقة,دقيقتين,دقائق|ساعة,ساعتين,ساعات|يوم,يومين,أيام|أسبوع,أسبوعين,أسابيع|شهر,شهرين,أشهر|سنة,سنتين,سنوات",
            "az| |saniyə|dəqiqə|saat|gün|həftə|ay|il",
            "be| |секунду,секунды,секунд|хвіліну,хвіліны,хвілін|гадзіну,гадзіны,гадзін|дзень,дні,дзён|тыдзень,тыдні,тыдняў|месяц,месяцы,месяцаў|год,гады,гадоў",
            "bg| |секунда,секунди|минута,минути|час,часа|ден,дни|седмица,седмици|месец,месеца|година,години",
            "bn| |সেকেন্ড|মিনিট|ঘণ্টা|দিন|সপ্তাহ|মাস|বছর",
            "bs| |sekundu,sekunde,sekundi|minutu,minute,minuta|sat,sata,sati|dan,dana|sedmicu,sedmice,sedmica|mjesec,mjeseca,mjeseci|godinu,godine,godina",
            "ca| |segon,segons|minut,minuts|hora,hores|dia,dies|setmana,setmanes|mes,mesos|any,anys",
            "cs| |sekundou,sekundami|minutou,minutami|hodinou,hodinami|dnem,dny|týdnem,týdny|měsícem,měsíci|rokem,lety",
            "da| |sekund,sekunder|minut,minutter|time,timer|dag,dage|uge,uger|måned,måneder|år",
            "de| |Sekunde,Sekunden|Minute,Minuten|Stunde,Stunden|Tag,Tagen|Woche,Wochen|Monat,Monaten|Jahr,Jahren",
            "el| |δευτερόλεπτο,δευτερόλεπτα|λεπτό,λεπτά|ώρα,ώρες|ημέρα,ημέρες|εβδομάδα,εβδομάδες|μήνα,μήνες|έτος,έτη",
            "en| |second,seconds|minute,minutes|hour,hours|day,days|week,weeks|month,months|year,years",
            "en_GB| |second,seconds|minute,minutes|hour,hours|day,days|week,weeks|month,months|year,years",
            "es| |segundo,segundos|minuto,minutos|hora,horas|día,días|semana,semanas|mes,meses|año,años",
            "es_419| |segundo,segundos|minuto,minutos|hora,horas|día,días|semana,semanas|mes,meses|año,años",
            "es_US| |segundo,segundos|minuto,minutos|hora,horas|día,días|semana,semanas|mes,meses|año,años",
            "et| |sekundi,sekundit|minuti,minutit|tunni,tundi|päeva|nädala,nädalat|kuu,kuud|aasta,aastat",
            "eu| |segundo|minutu|ordu|egun|aste|hilabete|urte",
            "fa| |ثانیه|دقیقه|ساعت|روز|هفته|ماه|سال",
            "fi| |sekunti,sekuntia|minuutti,minuuttia|tunti,tuntia|päivä,päivää|viikko,viikkoa|kuukausi,kuukautta|vuosi,vuotta",
            "fil| |segundo|minuto|oras|araw|linggo|buwan|taon",
            "fr| |seconde,secondes|minute,minutes|heure,heures|jour,jours|semaine,semaines|mois|an,ans",
            "fr_CA| |seconde,secondes|minute,minutes|heure,heures|jour,jours|semaine,semaines|mois|an,ans",
            "gl| |segundo,segundos|minuto,minutos|hora,horas|día,días|semana,semanas|mes,meses|ano,anos",
            "gu| |સેકન્ડ|મિનિટ|કલાક|દિવસ|અઠવાડિયું,અઠવાડિયા|મહિનો,મહિના|વર્ષ",
            "hi| |सेकंड|मिनट|घंटा,घंटे|दिन|सप्ताह,हफ़्ते|महीना,महीने|वर्ष,साल",
            "hr| |sekundu,sekunde,sekundi|minutu,minute,minuta|sat,sata,sati|dan,dana|tjedan,tjedna,tjedana|mjesec,mjeseca,mjeseci|godinu,godine,godina",
            "hu| |másodperce|perce|órája|napja|hete|hónapja|éve",
            "hy| |վայրկյան|րոպե|ժամ|օր|շաբաթ|ամիս|տարի",
            "id| |detik|menit|jam|hari|minggu|bulan|tahun",
            "is| |sekúndu,sekúndum|mínútu,mínútum|klukkustund,klukkustundum|degi,dögum|viku,vikum|mánuði,mánuðum|ári,árum",
            "it| |secondo,secondi|minuto,minuti|ora,ore|giorno,giorni|settimana,settimane|mese,mesi|anno,anni",
            "iw| |שנייה,שניות|דקה,דקות|שעה,שעות|יום,ימים|שבוע,שבועות|חודש,חודשים|שנה,שנים",
            "ja||秒|分|時間|日|週間|か月|年",
            "ka| |წამის|წუთის|საათის|დღის|კვირის|თვის|წლის",
            "kk| |секунд|минут|сағат|күн|апта|ай|жыл",
            "km||វិនាទី|នាទី|ម៉ោង|ថ្ងៃ|សប្ដាហ៍|ខែ|ឆ្នាំ",
            "kn| |ಸೆಕೆಂಡ್,ಸೆಕೆಂಡುಗಳ|ನಿಮಿಷ,ನಿಮಿಷಗಳ|ಗಂಟೆ,ಗಂಟೆಗಳ|ದಿನ,ದಿನಗಳ|ವಾರ,ವಾರಗಳ|ತಿಂಗಳ,ತಿಂಗಳುಗಳ|ವರ್ಷ,ವರ್ಷಗಳ",
            "ko||초|분|시간|일|주|개월|년",
            "ky| |секунд|мүнөт|саат|күн|апта|ай|жыл",
            "lo||ວິນາທີ|ນາທີ|ຊົ່ວໂມງ|ມື້|ອາທິດ|ເດືອນ|ປີ",
            "lt| |sekundę,sekundes,sekundžių|minutę,minutes,minučių|valandą,valandas,valandų|dieną,dienas,dienų|savaitę,savaites,savaičių|mėnesį,mėnesius,mėnesių|metus,metų",
            "lv| |sekundes,sekundēm|minūtes,minūtēm|stundas,stundām|dienas,dienām|nedēļas,nedēļām|mēneša,mēnešiem|gada,gadiem",
            "mk| |секунда,секунди|минута,минути|час,часа|ден,дена|недела,недели|месец,месеци|година,години",
            "ml| |സെക്കൻഡ്|മിനിറ്റ്|മണിക്കൂർ|ദിവസം|ആഴ്ച|മാസം|വർഷം",
            "mn| |секундын|минутын|цагийн|өдрийн|долоо хоногийн|сарын|жилийн",
            "mr| |सेकंद|मिनिट,मिनिटे|तास|दिवस|आठवडा,आठवडे|महिना,महिने|वर्ष,वर्षे",
            "ms| |saat|minit|jam|hari|minggu|bulan|tahun",
            "my||စက္ကန့်|မိနစ်|နာရီ|ရက်|ပတ်|လ|နှစ်",
            "ne| |सेकेन्ड|मिनेट|घण्टा|दिन|हप्ता|महिना|वर्ष",
            "nl| |seconde,seconden|minuut,minuten|uur|dag,dagen|week,weken|maand,maanden|jaar",
            "no| |sekund,sekunder|minutt,minutter|time,timer|dag,dager|uke,uker|måned,måneder|år",
            "pa| |ਸਕਿੰਟ|ਮਿੰਟ|ਘੰਟਾ,ਘੰਟੇ|ਦਿਨ|ਹਫ਼ਤਾ,ਹਫ਼ਤੇ|ਮਹੀਨਾ,ਮਹੀਨੇ|ਸਾਲ",
            "pl| |sekundę,sekundy,sekund|minutę,minuty,minut|godzinę,godziny,godzin|dzień,dni|tydzień,tygodnie,tygodni|miesiąc,miesiące,miesięcy|rok,lata,lat",
            "pt| |segundo,segundos|minuto,minutos|hora,horas|dia,dias|semana,semanas|mês,meses|ano,anos",
            "pt_PT| |segundo,segundos|minuto,minutos|hora,horas|dia,dias|semana,semanas|mês,meses|ano,anos",
            "ro| |secundă,secunde|minut,minute|oră,ore|zi,zile|săptămână,săptămâni|lună,luni|an,ani",
            "ru| |секунду,секунды,секунд|минуту,минуты,минут|час,часа,часов|день,дня,дней|неделю,недели,недель|месяц,месяца,месяцев|год,года,лет",
            "si| |තත්පර|මිනිත්තු|පැය|දින|සති|මාස|වසර",
            "sk| |sekundou,sekundami|minútou,minútami|hodinou,hodinami|dňom,dňami|týždňom,týždňami|mesiacom,mesiacmi|rokom,rokmi",
            "sl| |sekundo,sekundama,sekundami|minuto,minutama,minutami|uro,urama,urami|dnem,dnevoma,dnevi|tednom,tednoma,tedni|mesecem,mesecema,meseci|letom,letoma,leti",
            "sq| |sekondë,sekonda|minutë,minuta|orë|ditë|javë|muaj|vit,vjet",
            "sr| |секунде,секунди|минута,минуте|сата,сати|дана|недеље|месеца,месеци|године,година",
            "sr_Latn| |sekunde,sekundi|minuta,minute|sata,sati|dana|nedelje|meseca,meseci|godine,godina",
            "sv| |sekund,sekunder|minut,minuter|timme,timmar|dag,dagar|vecka,veckor|månad,månader|år",
            "sw| |sekunde|dakika|saa|siku|wiki|mwezi,miezi|mwaka,miaka",
            "ta| |வினாடி,வினாடிகளுக்கு|நிமிடம்,நிமிடங்களுக்கு|மணிநேரம்,மணிநேரத்திற்கு|நாள்,நாட்களுக்கு|வாரம்,வாரங்களுக்கு|மாதம்,மாதங்களுக்கு|ஆண்டு,ஆண்டுகளுக்கு",
            "te| |సెకను,సెకన్ల|నిమిషం,నిమిషాల|గంట,గంటల|రోజు,రోజుల|వారం,వారాల|నెల,నెలల|సంవత్సరం,సంవత్సరాల",
            "th| |วินาที|นาที|ชั่วโมง|วัน|สัปดาห์|เดือน|ปี",
            "tr| |saniye|dakika|saat|gün|hafta|ay|yıl",
            "uk| |секунду,секунди,секунд|хвилину,хвилини,хвилин|годину,години,годин|день,дні,днів|тиждень,тижні,тижнів|місяць,місяці,місяців|рік,роки,років",
            "ur| |سیکنڈ|منٹ|گھنٹہ,گھنٹے|دن|ہفتہ,ہفتے|مہینہ,مہینے|سال",
            "uz| |soniya|daqiqa|soat|kun|hafta|oy|yil",
            "vi| |giây|phút|giờ|ngày|tuần|tháng|năm",
            "zh_CN||秒|分钟|小时|天|周|个月|年",
            "zh_HK||秒|分鐘|小時|天,日|星期,週|個月|年",
            "zh_TW||秒|分鐘|小時|天|週|個月|年",
            "zu| |isekhondi,amasekhondi|iminithi,amaminithi|ihora,amahora|usuku,izinsuku|iviki,amaviki|inyanga,izinyanga|unyaka,iminyaka"
    };
    private static final Map<String, PatternsHolder> CACHE = new HashMap<>();

    public final String wordSeparator;
    public final List<String> seconds;
    public final List<String> minutes;
    public final List<String> hours;
    public final List<String> days;
    public final List<String> weeks;
    public final List<String> months;
    public final List<String> years;

    private PatternsHolder(String[] row) {
        wordSeparator = row[1];
        seconds = List.of(row[2].split(","));
        minutes = List.of(row[3].split(","));
        hours = List.of(row[4].split(","));
        days = List.of(row[5].split(","));
        weeks = List.of(row[6].split(","));
        months = List.of(row[7].split(","));
        years = List.of(row[8].split(","));
    }

    public static synchronized PatternsHolder of(String locale) {
        // A row matches only on its locale plus the separator, so of("en") skips the "en_GB" row.
        // A locale with no row caches nothing and returns null on every call.
        if (!CACHE.containsKey(locale)) for (String row : TABLE) if (row.startsWith(locale + "|")) CACHE.put(locale, new PatternsHolder(row.split("\\|", -1)));
        return CACHE.get(locale);
    }
}
