/*
 * Static helpers for several separate jobs. They check arguments, load and group live channels,
 * and validate FLAC frame headers with their CRC-8. They also search a ZXing BitMatrix for guard
 * patterns, look up values in JSON by dotted path and fetch a URL while following redirects. Most
 * helpers stand alone. findPatternCorners builds on findGuardPattern, which builds on
 * computeMismatchRatio. checkFrameHeader calls decodeBlockSize, and getTypedValue wraps
 * getJsonValueByPath. Subclasses supply the abstract UTF-8 and view members.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import com.fongmi.android.tv.bean.Channel;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.yanhuiming.mytv.R;

import java.net.MalformedURLException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Spliterators;
import java.util.function.BinaryOperator;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import kotlin.collections.CollectionsKt;

import okhttp3.Response;

import org.json.JSONArray;

public abstract class GeneralUtils{
	public static final int[] START_PATTERN_INDEXES = {0, 4, 1, 5};
	public static final int[] STOP_PATTERN_INDEXES = {6, 2, 7, 3};
	public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
	public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};
	public static final int[] ROTATIONS = {0, 180, 270, 90};
	public static final SharedState SHARED_STATE = new SharedState();

	/**
	 * True only on API level 34 when the throwable is a NoSuchMethodError whose message names the
	 * NotProvisionedException constructor; the next method does the same for
	 * ResourceBusyException.
	 */
	public static boolean isMissingNotProvisionedExceptionConstructor(Throwable t) {
		return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && t instanceof NoSuchMethodError &&
			t.getMessage() != null &&
			t.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
	}
	public static boolean isMissingResourceBusyExceptionConstructor(Throwable t) {
		return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && t instanceof NoSuchMethodError &&
			t.getMessage() != null &&
			t.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
	}
	public static final Object LOCK = new Object();
	/**
	 * The string is the exception message, not a format pattern; it is used only when the
	 * condition is false.
	 */
	public static void checkArgument(String pattern, boolean b) {
		if (!b) {
			throw new PatternException(pattern);
		}
	}
	public static void checkTrue(boolean b) {
		if (!b) {
			throw new PatternException("Must be true");
		}
	}

	public static void checkStringNotEmpty(String s) {
		if (s == null || s.length() == 0) {
			throw new PatternException("String must not be empty");
		}
	}
	/**
	 * Unlike checkStringNotEmpty, a null string here throws NullPointerException from length()
	 * instead of PatternException.
	 */
	public static void checkStringNotEmptyWithMessage(String str, String s) {
		if (str.length() == 0) {
			throw new PatternException(s);
		}
	}
	public static void checkNotNull(Object object) {
		if(object == null) {
			throw new PatternException("Object must not be null");
		}
	}
	/**
	 * Groups are loaded into the recent Live only when it has none yet, so repeated calls do not
	 * reload. Content comes from the spider when an API is set, otherwise from an HTTP fetch of
	 * the converted URL. Any fetch failure or non-http URL leaves content empty, and the parsers
	 * receive that empty string.
	 */
	public static void fetchLiveGroups(Live live) throws Exception {
		Live recent = live.recent();
		if(recent.getGroups().isEmpty()) {
			String content;
			if (!recent.getApi().isEmpty()) {
				content = recent.spider().liveContent(recent.getUrl());
			} else {
				String url = CollectionUtils.convertUrl(recent.getUrl());
				Map<String, String> headers = recent.getHeaders();
				if (url.startsWith("http")) {
					try (Response response = HttpClients.newCall(url, headers).execute()) {
						content = response.body().string();
					} catch (Exception e) {
						e.printStackTrace();
						content = "";
					}
				} else {
					content = "";
				}
			}

			// Content is treated as a JSON array only if it is non-empty and JSONArray accepts it.
			// Anything else, including an empty string, goes to the text parser.
			boolean jsonArray = false;
			try {
				if (!TextUtils.isEmpty(content)) {
					new JSONArray(content);
					jsonArray = true;
				}
			} catch (Exception e) {
				jsonArray = false;
			}
			if (jsonArray) {
				recent.getGroups().addAll(Group.arrayFrom(content));
				LiveParser.prepare(recent);
			} else {
				LiveParser.parse(recent, content);
			}
		}
		live.getGroups().removeIf(new FilterPredicate(12));
		// The keep group is inserted at index 0 only when the list is non-empty and its first
		// group is not already a keep group, so repeated calls add it at most once.
		if(!live.getGroups().isEmpty() && !live.getGroups().get(0).isKeep()) {
			live.getGroups().add(0,Group.create(R.string.keep));
			KeepStore keepStore = KeepStore.INSTANCE;
			List<Group> groups = live.getGroups();
			keepStore.getClass();

			// Each item of Keep.getLive() is turned into a key for a set. The matching items found
			// in the filtered groups are then handed to an adapter that holds this same group
			// list.
			Set set = (Set) Keep.getLive().stream().map(new MapFunction(7)).collect(Collectors.toSet());
			groups.stream().filter(new FilterPredicate(13)).flatMap(new MapFunction(8)).filter(new MembershipPredicate(1,set)).forEach(new CollectorAdapter(groups,1));
		}
	}

	/**
	 * Each EPG XML entry is mapped through EpgFunction and folded with the merge operator starting
	 * from false, so an empty list yields false.
	 */
	public static boolean hasAnyEpg(Live live) {
		Stream stream = live.getEpgXml().stream().map(new EpgFunction(live, 3));
		BinaryOperator binaryOperator = new MergeOperator(3);
		Object reduce = stream.reduce(Boolean.FALSE, binaryOperator);
		return ((Boolean) reduce).booleanValue();
	}
	// Sum of the deviations from the scaled pattern, relative to the total width
	public static float computeMismatchRatio(int[] counters, int[] patterns)
	{
		// Example: counters {3,1,4} against patterns {1,1,2}. The total is 8 and the pattern sum
		// is 4, so scale is 2. The deviations are 1, 1 and 0, giving 2/8 = 0.25. Only
		// counters.length entries are read, so patterns must be at least that long.
		int total = 0;
		int innerTotal = 0;
		int counterLength = counters.length;
		for (int i = 0; i < counterLength; i++) {
			total += counters[i];
			innerTotal += patterns[i];
		}
		// Fewer pixels than pattern modules means a module narrower than one pixel, which is
		// rejected outright.
		if (total < innerTotal) {
			return Float.POSITIVE_INFINITY;
		}
		float scale = total / ((float) innerTotal);
		// Any single run deviating by more than 0.8 of a module rejects the match, however small
		// the total.
		float maximumMismatchRatio = 0.8f * scale;
		float totalMismatchRatio = 0.0f;
		for (int i = 0; i < counterLength; i++) {
			int counter = counters[i];
			int patternSize = patterns[i];
			float diff = counter > patternSize * scale ? counter - (patternSize * scale) : (patternSize * scale) - counter;
			if (diff > maximumMismatchRatio) {
				return Float.POSITIVE_INFINITY;
			}
			totalMismatchRatio += diff;
		}
		return totalMismatchRatio / total;
	}
	// Block size of a FLAC frame from its 4-bit code; -1 for a reserved code
	public static int decodeBlockSize(int code, ParsableBytes data) {
		// Codes 2 to 5 give 576, 1152, 2304 and 4608. Codes 8 to 15 give 256 up to 32768. Codes 6
		// and 7 read an 8-bit or 16-bit value that stores the size minus one, so they advance
		// data. Code 0 and anything outside 0 to 15 give -1.
		switch (code) {
			case 1:
				return 192;
			case 2:
			case 3:
			case 4:
			case 5:
				return 576 << code - 2;
			case 6:
				return data.readUnsignedByte() + 1;
			case 7:
				return data.readUnsignedShort() + 1;
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				return 256 << code - 8;
			default:
				return -1;
		}
	}
	public static void removeTransitionListener(Object transition, TransitionCallback callback) {
		// A null mImpl means no adapter is registered, so there is nothing to remove. Clearing it
		// afterwards lets a later add register a fresh adapter.
		if (callback.mImpl == null) {
			return;
		}
		((Transition) transition).removeListener((Transition.TransitionListener) callback.mImpl);
		callback.mImpl = null;
	}

	/**
	 * The stream is sequential and lazy, so the iterator is advanced only as elements are
	 * consumed.
	 */
	public static Stream streamOf(JsonContainer container, Class type) {
		// 273 = ORDERED | DISTINCT | NONNULL
		return StreamSupport.stream(Spliterators.spliteratorUnknownSize(new TypedElementIterator(container, type), 273), false);
	}

	/**
	 * Invalid JSON is logged and yields null. A valid document whose root is not a JsonMap still
	 * fails with ClassCastException here.
	 */
	public static JsonMap parseJson(String json) {
		try {
			return (JsonMap) JsonSupport.parser().parse(json);
		} catch (InvalidJsonException e) {
			ErrorLog.record("Could not parse JSON", e);
			return null;
		}
	}

	/**
	 * Only spans of the same class with exactly this range and flag are removed, so repeated calls
	 * never stack duplicates.
	 */
	public static void replaceSpan(SpannableStringBuilder builder, Object span, int start, int end) {
		for (Object existing : builder.getSpans(start, end, span.getClass())) {
			if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end && builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
				builder.removeSpan(existing);
			}
		}
		// The exclusive-exclusive flag keeps text inserted at either edge outside the span.
		builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	public static void addTransitionListener(Transition trans, TransitionCallback callback) {
		TransitionCallbackAdapter transitionListener = new TransitionCallbackAdapter(callback);
		// The adapter is stored in the callback so removeTransitionListener can later unregister
		// that same object.
		callback.mImpl = transitionListener;
		trans.addListener(transitionListener);
	}

	// Checks a FLAC frame header at the current position and stores its first sample number
	public static boolean checkFrameHeader(ParsableBytes data, StreamMetadata metadata, int frameStartMarker, SampleNumberHolder holder) {
		// The first 32 bits read are checked first. Their upper 16 bits must equal the expected
		// marker, and their low bit there marks variable block size. Further fields follow: the
		// coded frame or sample number, then any extra block-size and sample-rate bytes, then the
		// CRC-8 byte. On success the position is left just after the CRC byte. On failure it is
		// wherever reading stopped.
		int frameStart = data.position;
		long header = data.readUnsignedInt();
		long marker = header >>> 16;
		if (marker == frameStartMarker) {
			boolean variableBlockSize = (marker & 1L) == 1L;
			int blockSizeKey = (int) (header >> 12 & 0xfL);
			int sampleRateKey = (int) (header >> 8 & 0xfL);
			int channelAssignment = (int) (header >> 4 & 0xfL);
			int bitsPerSampleKey = (int) (header >> 1 & 7L);
			boolean reservedBit = (header & 1L) == 1L;
			// Codes 0 to 7 mean independent channels and must equal the stream's channel count
			// minus one. Codes 8 to 10 are accepted only for two-channel streams. A
			// bits-per-sample key of 0 defers to the stream info. The reserved bit must be clear.
			if ((channelAssignment <= 7 ? channelAssignment == metadata.channels - 1 : channelAssignment <= 10 && metadata.channels == 2)
					&& (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleLookupKey) && !reservedBit) {
				long sampleNumber;
				try {
					sampleNumber = data.readUtf8EncodedLong();
				} catch (NumberFormatException e) {
					return false;
				}
				// With fixed block size the coded value is a frame number, so it is scaled by the
				// maximum block size. Example: frame 3 with 4096-sample blocks becomes sample
				// 12288.
				if (!variableBlockSize) {
					sampleNumber *= (long) metadata.maxBlockSize;
				}
				long totalSamples = metadata.totalSamples;
				// A total of 0 means the total is unknown, so any sample number passes. The holder
				// is written here, before the remaining checks, so it may be updated even when
				// false is returned.
				if (totalSamples == 0L || sampleNumber <= totalSamples) {
					holder.sampleNumber = sampleNumber;
					int blockSize = decodeBlockSize(blockSizeKey, data);
					long knownTotal = metadata.totalSamples;
					// Only the last frame may be shorter than minBlockSize. Example: total 10000,
					// sample 9000, block 1152 gives 10152 ≥ 10000, so it counts as last. When the
					// total is unknown, every frame counts as last.
					boolean lastFrame = !(knownTotal != 0L && sampleNumber + blockSize < knownTotal);
					if (blockSize != -1 && (lastFrame || blockSize >= metadata.minBlockSize) && blockSize <= metadata.maxBlockSize) {
						int sampleRate = metadata.sampleRate;
						// Key 0 takes the rate from the stream info. Keys 1 to 11 must match the
						// stored lookup key. Key 12 reads a byte in kHz, key 13 reads 16 bits in
						// Hz and key 14 reads 16 bits in tens of Hz, so 4410 means 44100. Key 15
						// is rejected.
						if (sampleRateKey != 0) {
							if (sampleRateKey <= 11) {
								if (sampleRateKey != metadata.sampleRateLookupKey) {
									return false;
								}
							} else if (sampleRateKey == 12) {
								if (data.readUnsignedByte() * 1000 != sampleRate) {
									return false;
								}
							} else {
								if (sampleRateKey > 14) {
									return false;
								}
								int value = data.readUnsignedShort();
								if ((sampleRateKey == 14 ? value * 10 : value) != sampleRate) {
									return false;
								}
							}
						}
						int crc = data.readUnsignedByte();
						int end = data.position;
						byte[] bytes = data.data;
						// The CRC covers every header byte from the frame start up to, but not
						// including, the CRC byte just read; frameStart is reused as the loop
						// index.
						int crcEnd = end - 1;
						int computedCrc = 0;
						for (; frameStart < crcEnd; frameStart++) {
							computedCrc = IntegerUtils.CRC8_TABLE[computedCrc ^ bytes[frameStart] & 0xff];
						}
						if (crc == computedCrc) {
							// When more bytes follow, the first subframe header is peeked without
							// moving the position. Its top bit must be clear, and types 2 to 7 and
							// 13 to 31 are rejected as reserved.
							if (data.bytesLeft() != 0) {
								int subframeHeader = data.peekUnsignedByte();
								if ((subframeHeader & 0x80) != 0) {
									return false;
								}
								int subframeType = (subframeHeader & 0x7e) >> 1;
								if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
									Preconditions.logWarning("FlacFrameReader",
											"Ignoring frame where first subframe has a reserved type: " + subframeType);
									return false;
								}
							}
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public static void checkEntryNotNull(Object key, Object value) {
		if (key == null) {
			throw new NullPointerException("null key in entry: null=" + value);
		} else if (value == null) {
			throw new NullPointerException("null value in entry: " + key + "=null");
		}
	}
	/**
	 * Example: checkNonNegative(-1, "size") throws with "size cannot be negative but was: -1".
	 */
	public static void checkNonNegative(int size, String s) {
		if (size < 0) {
			throw new IllegalArgumentException(new StringBuilder(s).append(" cannot be negative but was: ").append(size).toString());
		}
	}
	public static void checkNotNullWithMessage(Object reference, String errorMessage) {
		if (reference == null) {
			Failures.raise(errorMessage);
		}
	}
	public static void checkState(String message, boolean condition) {
		if (!condition) {
			CallbackMessage.throwIllegalState(message);
		}
	}
	/**
	 * Expects min ≤ max. If min exceeds max, values below min give min and all others give max.
	 */
	public static float clampFloat(float value, float min, float max) {
		if (value < min) {
			return min;
		}
		return value > max ? max : value;
	}
	public static int clampInt(int value, int min, int max) {
		if (value < min) {
			return min;
		} else {
			return value > max ? max : value;
		}
	}
	public static byte[] copyBytes(byte[] bytes) {
		if (bytes != null) {
			return bytes.clone();
		}
		return null;
	}
	// Always walks the whole second array so the time taken does not reveal where they differ
	public static boolean constantTimeEquals(byte[] first, byte[] second) {
		int length;
		int diff;
		// A null first array gives false. A null second with a non-null first throws
		// NullPointerException. The same reference gives true.
		if (first != null) {
			if (first == second) {
				return true;
			}
			length = first.length < second.length ? first.length : second.length;
			// Different lengths make diff nonzero from the start, so the result is false. The
			// extra loop below only keeps the running time tied to the second array's length, and
			// b ^ ~b is always -1.
			diff = first.length ^ second.length;
			for (int i = 0; i != length; i++) {
				diff |= first[i] ^ second[i];
			}
			for (int i2 = length; i2 < second.length; i2++) {
				byte b = second[i2];
				diff |= b ^ ~b;
			}
			return diff == 0;
		}
		return false;
	}
	/**
	 * Returns the index just past the written bytes. Example: "é" encodes to 2 bytes, so offset 4
	 * returns 6. The length check covers only the caller's limit; writing past the end of out
	 * still fails inside arraycopy.
	 */
	public static int encodeUtf8Into(String text, byte[] out, int offset, int length) {
		byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
		int needed = encoded.length;
		if (needed <= length) {
			System.arraycopy(encoded, 0, out, offset, encoded.length);
			return offset + encoded.length;
		}
		throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
	}
	// Loads the whole body, following up to five 307/308 redirects
	public static LoadResult fetchWithRedirects(UpstreamSource source, String url, byte[] body, Map headers) throws LoadFailureException {
		// Each attempt opens a new stream over the tracking source and reads it to the end. That
		// tracking source records the last Uri, response headers and bytes read, which feed both
		// the success record and the failure exception.
		StatsTrackingSource statsSource = new StatsTrackingSource(source);
		Uri uri = Uri.parse(url);
		Preconditions.checkNotNull(uri, "The uri must be set.");
		RequestSpec initialSpec = new RequestSpec(uri, 0L, 2, body, headers, 0L, -1L, null, 1);
		RequestSpec spec = initialSpec;
		int redirectCount = 0;
		try {
			while (true) {
				SpecInputStream input = new SpecInputStream(statsSource, spec);
				try {
					try {
						byte[] bytes = StreamReading.readFully(input);
						long elapsedRealtime = SystemClock.elapsedRealtime();
						LoadRecordBuilder builder = new LoadRecordBuilder(-1L, initialSpec, elapsedRealtime);
						// The record keeps the initial spec but takes the Uri and headers of the
						// request that actually answered, so after a redirect these differ.
						builder.uri = statsSource.lastUri;
						builder.responseHeaders = statsSource.lastResponseHeaders;
						builder.bytesLoaded = bytes.length;
						LoadRecord record = new LoadRecord(builder);
						FetchedBytes fetched = new FetchedBytes(bytes, 5);
						fetched.loadRecord = record;
						return new LoadResult(fetched);
					} catch (HttpStatusException e) {
						String location = null;
						// A redirect is followed only for 307 or 308 while fewer than five have
						// been taken, and only if the header map has a non-empty list under the
						// exact key "Location". Only its first value is used. At most six requests
						// are made.
						if ((e.responseCode == 307 || e.responseCode == 308) && redirectCount < 5) {
							Map headerFields = e.headerFields;
							if (headerFields != null) {
								List list = (List) headerFields.get("Location");
								if (list != null && !list.isEmpty()) {
									location = (String) list.get(0);
								}
							}
						}
						if (location != null) {
							redirectCount++;
							// The rebuilt spec keeps the body, headers and other fields of the
							// previous spec and changes only the Uri.
							RequestSpecBuilder specBuilder = spec.buildUpon();
							specBuilder.uri = Uri.parse(location);
							spec = specBuilder.build();
						} else {
							throw e;
						}
					}
				} finally {
					IntegerUtils.closeQuietly(input);
				}
			}
		} catch (Exception e) {
			// Every failure, including a non-redirect HTTP status that was rethrown, is wrapped
			// with the initial spec and the tracking source's last Uri, response headers and bytes
			// read.
			Uri lastUri = statsSource.lastUri;
			Map responseHeaders = statsSource.upstream.responseHeaders();
			long bytesRead = statsSource.bytesRead;
			throw new LoadFailureException(initialSpec, lastUri, responseHeaders, bytesRead, e);
		}
	}
	/**
	 * Scans one row from edge up to column (exclusive) for a run sequence matching patterns. It
	 * returns the start and end x of the match, or null. counters must have the same length as
	 * patterns; it is cleared on entry so callers may reuse it.
	 */
	public static int[] findGuardPattern(BitMatrix matrix, int edge, int row, int column, int[] patterns, int[] counters) {
		Arrays.fill(counters, 0, counters.length, 0);
		int behind = 0;
		// If the start column lands on a set pixel, it moves left by up to three pixels so a bar
		// cut at the start is counted whole.
		while (matrix.get(edge, row) && edge > 0) {
			if (behind++ >= 3) {
				break;
			}
			edge--;
		}
		int patternLength = patterns.length;
		int counterPosition = 0;
		int start = edge;
		int end = column;
		boolean isWhite = false;
		int x = edge;
		// Runs alternate starting with set pixels. Each pixel that matches the current colour
		// grows the current run; a colour change closes it.
		for (; x < end; x++) {
			if (matrix.get(x, row) != isWhite) {
				counters[counterPosition]++;
			} else {
				// With all runs filled and no match, the window slides by one bar and one space.
				// Example with 8 runs: counters 2 to 7 move to 0 to 5, slots 6 and 7 are zeroed,
				// the position drops to 6, and the new run starts at 1.
				if (counterPosition == patternLength - 1) {
					if (computeMismatchRatio(counters, patterns) < 0.42f) {
						return new int[]{start, x};
					}
					start += counters[0] + counters[1];
					int len = counterPosition - 1;
					System.arraycopy(counters, 2, counters, 0, len);
					counters[len] = 0;
					counters[counterPosition] = 0;
					counterPosition--;
				} else {
					counterPosition++;
				}
				counters[counterPosition] = 1;
				isWhite = !isWhite;
			}
		}
		// A match that runs to the row's end is checked once more, with the last scanned column as
		// its end.
		if (counterPosition == patternLength - 1 && computeMismatchRatio(counters, patterns) < 0.42f) {
			return new int[]{start, x - 1};
		}
		return null;
	}
	/**
	 * Corners 0 and 1 are the first matching row, 2 and 3 the last; all four are null when nothing
	 * is found or the span is shorter than minRowCount.
	 */
	public static ResultPoint[] findPatternCorners(BitMatrix matrix, int height, int width, int row, int startColumn, int minRowCount, int[] guardPattern) {
		// counters is shared by every findGuardPattern call here; each call clears it first.
		ResultPoint[] corners = new ResultPoint[4];
		int[] counters = new int[guardPattern.length];
		int startRow;
		boolean found;
		while (true) {
			if (row >= height) {
				startRow = row;
				found = false;
				break;
			}
			int[] guardPatternEdges = findGuardPattern(matrix, startColumn, row, width, guardPattern, counters);
			if (guardPatternEdges != null) {
				// Walk upwards to the first row that still holds the pattern
				while (true) {
					startRow = row;
					if (startRow <= 0) {
						break;
					}
					row = startRow - 1;
					int[] guardPatternEdges2 = findGuardPattern(matrix, startColumn, row, width, guardPattern, counters);
					if (guardPatternEdges2 == null) {
						break;
					}
					guardPatternEdges = guardPatternEdges2;
				}
				float f = startRow;
				corners[0] = new ResultPoint(guardPatternEdges[0], f);
				corners[1] = new ResultPoint(guardPatternEdges[1], f);
				found = true;
				break;
			}
			// Until a first match, rows are sampled every fifth row, then the walk goes back up
			// one row at a time to find the top row holding the pattern.
			row += 5;
		}
		int endRow = startRow + 1;
		if (found) {
			int[] edge = {(int) corners[0].getX(), (int) corners[1].getX()};
			int itr = 0;
			// Each following row must match with both edges within 5 pixels of the last accepted
			// row. Up to 26 misses in a row are tolerated before the scan stops.
			for (; endRow < height; endRow++) {
				int[] edge2 = findGuardPattern(matrix, edge[0], endRow, width, guardPattern, counters);
				if (edge2 != null && Math.abs(edge[0] - edge2[0]) < 5 && Math.abs(edge[1] - edge2[1]) < 5) {
					edge = edge2;
					itr = 0;
				} else if (itr > 25) {
					break;
				} else {
					itr++;
				}
			}

			// This steps back over the trailing misses to the last accepted row. Example: last
			// match at 40, misses on 41 to 66, a miss at 67 breaks with itr 26, and 67 − 27 = 40.
			endRow -= itr + 1;
			float f = endRow;
			corners[2] = new ResultPoint(edge[0], f);
			corners[3] = new ResultPoint(edge[1], f);
		}
		// When nothing was found, startRow is at or past height and the span counts as 1, so any
		// minRowCount above 1 also clears the already empty result.
		if (endRow - startRow < minRowCount) {
			Arrays.fill(corners, null);
		}
		return corners;
	}
	/**
	 * The cursor must be non-null. A missing column builds a message listing every available
	 * column name, joined with ", " and with no limit.
	 */
	public static final int getColumnIndex(RowCursor cursor, String name)
	{
		cursor.getClass();
		int columnIndex = LookupUtils.findColumnIndex(cursor, name);
		if (columnIndex >= 0) {
			return columnIndex;
		}
	
		// If throwIllegalArgument returns, a missing column yields 0, which is also a valid index.
		int columnCount = cursor.getColumnCount();
		List columnNames = new ArrayList(columnCount);
		for (int i = 0; i < columnCount; i++) {
			columnNames.add(cursor.getColumnName(i));
		}
		// 93 is the closing ']'
		CallbackMessage.throwIllegalArgument("Column '", name, "' does not exist. Available columns: [", CollectionsKt.joinToString(columnNames, ", ", "", "", -1, "...", null), 93);
	
		return 0;
	}

	/**
	 * isInstance accepts subclasses of resultClass. A missing value fails in getJsonValueByPath
	 * before the type is checked.
	 */
	public static Object getTypedValue(JsonMap root, String path, Class resultClass) throws PathLookupException {
		Object o = getJsonValueByPath(root, path);
		if (!resultClass.isInstance(o)) {
			throw new PathLookupException("Wrong data type at path ".concat(path));
		}
		return resultClass.cast(o);
	}
	/**
	 * The input is read into a document before the path is checked. A null or empty path then
	 * throws PatternException, and the evaluated text is parsed again as JSON and cast to JsonMap.
	 */
	public static JsonMap queryJsonPath(String input, String jsonPath) throws InvalidJsonException {
		ParsedDocument document = DocumentReader.read(input);
		document.getClass();
		checkStringNotEmpty(jsonPath);
		return (JsonMap) JsonSupport.parser().parse(LookupUtils.createEvaluator(new PathSpec(0, jsonPath.trim(), false), document).evaluate(jsonPath));
	}
	public static List mapToList(JsonList array)
	{
		return (List) array.stream().filter(new FilterPredicate(11)).map(new MapFunction(3)).collect(Collectors.toList());
	}
	/**
	 * Registered hooks, if any, each run before the rewrite. The Result from the channel is
	 * modified in place: its URL is replaced by the rewritten one.
	 */
	public static Result fetchChannelResult(Channel channel) throws MalformedURLException, ParserConfigurationException, TransformerException, RewriteException {
		ArrayList hooks = UrlRewriter.INSTANCE.hooks;
		if (hooks != null) {
			hooks.forEach(new DispatchConsumer(28));
		}
		Result result = channel.result();
		result.setUrl(UrlRewriter.INSTANCE.rewrite(result));
		return result;
	}

	/**
	 * The path is split on literal dots. Every segment but the last must name a child map, and the
	 * last is read with get. Example: "a.b.c" reads childMap("a"), then childMap("b"), then
	 * get("c"). A missing map or a null value throws. Trailing empty segments are dropped by
	 * split, so "a." looks up "a".
	 */
	public static Object getJsonValueByPath(JsonMap root, String path) throws PathLookupException {
		List list = Arrays.asList(path.split("\\."));
		for (String part : (List<String>) list.subList(0, list.size() - 1)) {
			root = root == null ? null : root.childMap(part);
		}
		if (root == null) {
			throw new PathLookupException("Unable to get ".concat(path));
		}
		Object o = root.get(list.get(list.size() - 1));
		if (o == null) {
			throw new PathLookupException("Unable to get ".concat(path));
		}
		return o;
	}

	/**
	 * None of the static helpers above call these abstract members; only subclass instances supply
	 * them.
	 */
	public abstract boolean isValidUtf8(int offset, int limit, byte[] bytes);

	public abstract String decodeUtf8(int offset, int size, byte[] bytes) throws MalformedDataException;

	public abstract int encodeUtf8(String text, byte[] out, int offset, int length);

	public abstract int getViewOffset(View view, ViewGroup.MarginLayoutParams params);

	public abstract int getBaseOffset();

	public abstract ViewPropertyAnimator createAnimator(int target, View view);
}
