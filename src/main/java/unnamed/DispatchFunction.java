/*
 * Packs many small callbacks into one class, where the kind fixed at construction picks the branch
 * each interface method runs. Kinds not listed in a method fall to its default: easing and gamma
 * return the input unchanged, apply decodes a SubtitleConfig bundle, run posts a task on the
 * session controller and get throws. DEFAULT has kind 0 and so takes every default branch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Layout;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchFunction implements EasingCurve, TransferFunction, BundleDecoder, ListenerEvent, SessionAction, CancelHandle, DiffPredicate, ValueSupplier {
	public static final DispatchFunction DEFAULT = new DispatchFunction(0);
	/**
	 * Selector read by the switches below; it is final, so an instance's behavior is fixed at
	 * construction.
	 */
	public final int kind;

	public DispatchFunction(int kind) {
		this.kind = kind;
	}

	public DispatchFunction(int kind, Object extra) {
		this.kind = kind;
	}

	/**
	 * Kind 13 applies a four-piece bounce curve, each piece being 7.5625 times the squared
	 * distance from a piece center plus a base offset, with breakpoints near 0.364, 0.727 and
	 * 0.909. For f = 0.5 the second piece gives shifted = -0.04545 and 0.015625 + 0.75 = 0.765625;
	 * f = 1 gives 0.015625 + 0.984375 = 1. The second piece leaves the switch through break and
	 * uses the shared return; other kinds return f.
	 */
	@Override
	public float easeOutBounce(float f) {
		float shifted;
		float offset;
		switch (kind) {
			case 13:
				if (f < 0.36363637f) {
					return 7.5625f * f * f;
				}
				if (f < 0.72727275f) {
					shifted = f - 0.54545456f;
					offset = 0.75f;
				} else {
					if (f < 0.90909094f) {
						float shiftedThird = f - 0.8181818f;
						return (7.5625f * shiftedThird * shiftedThird) + 0.9375f;
					}
					float shiftedLast = f - 0.95454544f;
					return (7.5625f * shiftedLast * shiftedLast) + 0.984375f;
				}
				break;
			default:
				return f;
		}
		return (7.5625f * shifted * shifted) + offset;
	}

	/**
	 * Kind 8 rebuilds a SubtitleCue from a Bundle, 9 returns a cue's data, 15 builds a
	 * LanguageLabel, 25 a StreamIndexKey, and any other kind a SubtitleConfig.
	 */
	@Override
	public Object apply(Object obj) {
		switch (kind) {
			case 8:
				Bundle bundle = (Bundle) obj;
				CharSequence charSequence = bundle.getCharSequence(SubtitleCue.KEY_TEXT);
				// Spans are applied only when both text and a span list exist; the text becomes a
				// SpannableString so setSpan can mark ranges on it.
				if (charSequence != null) {
					ArrayList parcelableArrayList = bundle.getParcelableArrayList(SubtitleCue.KEY_SPANS);
					if (parcelableArrayList != null) {
						SpannableString spannableStringValueOf = SpannableString.valueOf(charSequence);
						charSequence = spannableStringValueOf;
						Iterator it = parcelableArrayList.iterator();
						while (it.hasNext()) {
							Bundle spanBundle = (Bundle) it.next();
							int start = spanBundle.getInt(SpanBundleKeys.START);
							int end = spanBundle.getInt(SpanBundleKeys.END);
							int flags = spanBundle.getInt(SpanBundleKeys.FLAGS);
							// A missing type reads as -1 and, like any value outside 1 to 4, adds
							// no span.
							int type = spanBundle.getInt(SpanBundleKeys.TYPE, -1);
							Bundle params = spanBundle.getBundle(SpanBundleKeys.PARAMS);
							// Types 1, 2 and 4 need a params bundle, and types 1 and 4 also a
							// string inside it, throwing NullPointerException when absent; type 3
							// does not touch params.
							if (type == 1) {
								params.getClass();
								params.getString(RubyTextSpan.KEY_TEXT).getClass();
								params.getInt(RubyTextSpan.KEY_POSITION);
								spannableStringValueOf.setSpan(new RubyTextSpan(), start, end, flags);
							} else if (type == 2) {
								params.getClass();
								params.getInt(EmphasisSpan.KEY_SHAPE);
								params.getInt(EmphasisSpan.KEY_FILL);
								params.getInt(EmphasisSpan.KEY_POSITION);
								spannableStringValueOf.setSpan(new EmphasisSpan(), start, end, flags);
							} else if (type == 3) {
								spannableStringValueOf.setSpan(new IndexedAction(12), start, end, flags);
							} else if (type == 4) {
								params.getClass();
								params.getString(VoiceNameSpan.KEY_NAME).getClass();
								spannableStringValueOf.setSpan(new VoiceNameSpan(), start, end, flags);
							}
						}
					}
				}
				Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT);
				Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT);
				Bitmap bitmap = (Bitmap) bundle.getParcelable(SubtitleCue.KEY_BITMAP);
				// A cue carries text or a bitmap, not both: a parcelled bitmap, or failing that a
				// stored byte array decoded here, sets the text to null even if decoding returns
				// null.
				if (bitmap != null) {
					charSequence = null;
				} else {
					byte[] byteArray = bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES);
					if (byteArray != null) {
						bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
						charSequence = null;
					}
				}
				String lineKey = SubtitleCue.KEY_LINE;
				boolean hasLine = bundle.containsKey(lineKey);
				String lineTypeKey = SubtitleCue.KEY_LINE_TYPE;
				float line;
				int lineType;
				// Line and line type are read only as a pair; if either key is missing both get
				// sentinels, -Float.MAX_VALUE for floats and Integer.MIN_VALUE for ints, the same
				// sentinels the other optional fields use.
				if (hasLine && bundle.containsKey(lineTypeKey)) {
					line = bundle.getFloat(lineKey);
					lineType = bundle.getInt(lineTypeKey);
				} else {
					lineType = Integer.MIN_VALUE;
					line = -3.4028235E38f;
				}
				String lineAnchorKey = SubtitleCue.KEY_LINE_ANCHOR;
				int lineAnchor = bundle.containsKey(lineAnchorKey) ? bundle.getInt(lineAnchorKey) : Integer.MIN_VALUE;
				String positionKey = SubtitleCue.KEY_POSITION;
				float position = bundle.containsKey(positionKey) ? bundle.getFloat(positionKey) : -3.4028235E38f;
				String positionAnchorKey = SubtitleCue.KEY_POSITION_ANCHOR;
				int positionAnchor = bundle.containsKey(positionAnchorKey) ? bundle.getInt(positionAnchorKey) : Integer.MIN_VALUE;
				String textSizeTypeKey = SubtitleCue.KEY_TEXT_SIZE_TYPE;
				String textSizeKey = SubtitleCue.KEY_TEXT_SIZE;
				float textSize;
				int textSizeType;
				// Text size likewise needs both keys; one without the other leaves both at their
				// sentinels.
				if (bundle.containsKey(textSizeKey) && bundle.containsKey(textSizeTypeKey)) {
					textSize = bundle.getFloat(textSizeKey);
					textSizeType = bundle.getInt(textSizeTypeKey);
				} else {
					textSize = -3.4028235E38f;
					textSizeType = Integer.MIN_VALUE;
				}
				String sizeKey = SubtitleCue.KEY_SIZE;
				float size = bundle.containsKey(sizeKey) ? bundle.getFloat(sizeKey) : -3.4028235E38f;
				String bitmapHeightKey = SubtitleCue.KEY_BITMAP_HEIGHT;
				float bitmapHeight = bundle.containsKey(bitmapHeightKey) ? bundle.getFloat(bitmapHeightKey) : -3.4028235E38f;
				String windowColorKey = SubtitleCue.KEY_WINDOW_COLOR;
				boolean hasWindowColor = true;
				int windowColor;
				if (bundle.containsKey(windowColorKey)) {
					windowColor = bundle.getInt(windowColorKey);
				} else {
					windowColor = -16777216;
					hasWindowColor = false;
				}
				// True only when the flag key is true and a window color was stored; a color
				// stored without the flag is still passed but marked unset.
				boolean windowColorSet = !bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
				String verticalTypeKey = SubtitleCue.KEY_VERTICAL_TYPE;
				int verticalType = bundle.containsKey(verticalTypeKey) ? bundle.getInt(verticalTypeKey) : Integer.MIN_VALUE;
				String shearDegreesKey = SubtitleCue.KEY_SHEAR_DEGREES;
				// Shear and z-index default to 0 rather than a sentinel.
				float shearDegrees = bundle.containsKey(shearDegreesKey) ? bundle.getFloat(shearDegreesKey) : 0.0f;
				String zIndexKey = SubtitleCue.KEY_Z_INDEX;
				int zIndex = bundle.containsKey(zIndexKey) ? bundle.getInt(zIndexKey) : 0;
				return new SubtitleCue(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
			case 9:
				return ((SubtitleCue) obj).data;
			case 15:
				Bundle labelBundle = (Bundle) obj;
				String labelLanguage = labelBundle.getString(LanguageLabel.KEY_LANGUAGE);
				String labelText = labelBundle.getString(LanguageLabel.KEY_TEXT);
				// Text is required and throws NullPointerException when missing, while language
				// may be null.
				labelText.getClass();
				return new LanguageLabel(labelLanguage, labelText);
			case 25:
				Bundle keyBundle = (Bundle) obj;
				Object creator = StreamIndexKey.CREATOR;
				return new StreamIndexKey(keyBundle.getInt(StreamIndexKey.KEY_PERIOD_INDEX, 0), keyBundle.getInt(StreamIndexKey.KEY_GROUP_INDEX, 0), keyBundle.getInt(StreamIndexKey.KEY_STREAM_INDEX, 0));
			default:
				Bundle configBundle = (Bundle) obj;
				Uri uri = (Uri) configBundle.getParcelable(SubtitleConfig.KEY_URI);
				// Only the URI is required; the two flag fields default to 0, other strings may be
				// null, and the MIME type goes through MimeTypeUtils.normalize before the builder
				// makes the config.
				uri.getClass();
				String mimeType = configBundle.getString(SubtitleConfig.KEY_MIME_TYPE);
				String configLanguage = configBundle.getString(SubtitleConfig.KEY_LANGUAGE);
				int selectionFlags = configBundle.getInt(SubtitleConfig.KEY_SELECTION_FLAGS, 0);
				int roleFlags = configBundle.getInt(SubtitleConfig.KEY_ROLE_FLAGS, 0);
				String configLabel = configBundle.getString(SubtitleConfig.KEY_LABEL);
				String configId = configBundle.getString(SubtitleConfig.KEY_ID);
				SubtitleConfigBuilder builder = new SubtitleConfigBuilder();
				builder.uri = uri;
				builder.mimeType = MimeTypeUtils.normalize(mimeType);
				builder.language = configLanguage;
				builder.selectionFlags = selectionFlags;
				builder.roleFlags = roleFlags;
				builder.label = configLabel;
				builder.id = configId;
				return new SubtitleConfig(builder);
		}
	}

	@Override
	public void invoke(PlaybackListener listener) {
		int kind = this.kind;
	}

	/**
	 * Kind 22, when the session is connected, passes to a state check whether the current thread's
	 * Looper is the controller handler's Looper. Kind 23 queues event 26 with a kind-18
	 * DispatchFunction as its callback and then flushes the queue. Other kinds post a kind-8
	 * BoundTask bound to the controller.
	 */
	@Override
	public void run(PlaybackSession session) {
		switch (this.kind) {
			case 22:
				if (session.isConnected()) {
					SessionController controller = session.controller;
					controller.getClass();
					ObfuscatedToolkit.checkState(Looper.myLooper() == controller.handler.getLooper());
					controller.callback.getClass();
				}
				return;
			case 23:
				ListenerQueue listeners = session.listeners;
				listeners.queueEvent(26, new DispatchFunction(18));
				listeners.flushEvents();
				return;
			default:
				SessionController sessionController = session.controller;
				// Throws NullPointerException before posting if the session has no controller.
				Objects.requireNonNull(sessionController);
				sessionController.post(new BoundTask(8, sessionController));
				return;
		}
	}

	@Override
	public void cancel() {
	}

	/**
	 * Kinds 2 and 3 are inverse piecewise curves on |f|, with the sign restored by copySign:
	 * linear below the threshold, a power law above it. Kind 2 divides small inputs by 0.07739938,
	 * so 0.002 becomes about 0.02584; kind 3 raises 0.9478673 times |f| plus 0.0521327 to the
	 * power 2.4, so -0.5 becomes about -0.214. Kinds 4 to 7 delegate to the hlg and pq functions
	 * of ColorSpaceDefaults with their parameter sets.
	 */
	@Override
	public double gammaTransform(double f) {
		switch (kind) {
			case 2:
				double abs = f < 0.0d ? -f : f;
				return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, f);
			case 3:
				double abs2 = f < 0.0d ? -f : f;
				return Math.copySign(abs2 >= 0.04045d ? Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, f);
			case 4: {
				float[] primaries = ColorSpaceDefaults.srgbPrimaries;
				return ColorSpaceDefaults.hlgOetf(ColorSpaceDefaults.hlgParameters, f);
			}
			case 5: {
				float[] primaries = ColorSpaceDefaults.srgbPrimaries;
				return ColorSpaceDefaults.hlgEotf(ColorSpaceDefaults.hlgParameters, f);
			}
			case 6: {
				float[] primaries = ColorSpaceDefaults.srgbPrimaries;
				return ColorSpaceDefaults.pqOetf(ColorSpaceDefaults.pqParameters, f);
			}
			case 7: {
				float[] primaries = ColorSpaceDefaults.srgbPrimaries;
				return ColorSpaceDefaults.pqEotf(ColorSpaceDefaults.pqParameters, f);
			}
			default:
				return f;
		}
	}

	@Override
	public boolean isSame(LayerBounds layerBounds, LayerBounds layerBounds2) {
		return layerBounds.isSameAs(layerBounds2);
	}

	/**
	 * Kind 10 builds a new single-thread executor on each call and returns it as a
	 * ListeningExecutor: as-is if it already is one, in a scheduled wrapper if it is a
	 * ScheduledExecutorService, otherwise in a plain adapter. Any other kind throws
	 * IllegalStateException.
	 */
	@Override
	public Object get() {
		switch (kind) {
			case 10:
				ExecutorService executorService = Executors.newSingleThreadExecutor();
				if (executorService instanceof ListeningExecutor) {
					return (ListeningExecutor) executorService;
				}
				return executorService instanceof ScheduledExecutorService ? new ScheduledListeningExecutor((ScheduledExecutorService) executorService) : new ListeningExecutorAdapter(executorService);
			default:
				throw new IllegalStateException();
		}
	}
}
