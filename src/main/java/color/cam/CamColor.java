/*
 * Converts colours between packed sRGB ARGB ints and a CAM16-style appearance model. fromArgb
 * linearizes each channel and multiplies it by SRGB_TO_XYZ and then XYZ_TO_CAM16RGB. It then
 * adapts and compresses the channels and derives hue, lightness J, chroma and a log-scaled
 * colourfulness pair. fromJch derives the same stored fields from a given J, chroma and hue, and
 * toArgb runs the steps backward through CAM16RGB_TO_XYZ and ColorUtils.XYZToColor. Both factories
 * fix ViewingConditions.DEFAULT while toArgb takes the conditions as an argument, so a round trip
 * is consistent only when DEFAULT is passed back in.
 */
package color.cam;

import android.graphics.Color;

import androidx.core.content.res.CamUtils;
import androidx.core.graphics.ColorUtils;

public final class CamColor
{
	/**
	 * Both factories set this to 1.7·J/(1 + 0.007·J) from lightness J; for example J = 50 gives
	 * 85/1.35 ≈ 62.96.
	 */
	public final float brightness;
	/**
	 * toArgb divides chroma by sqrt(J/100), so a chroma of zero sends it down the zero-alpha path.
	 */
	public final float chroma;
	/**
	 * Degrees; fromArgb keeps it in the range from 0 up to just below 360, while fromJch stores
	 * whatever it is given.
	 */
	public final float hue;
	public final float lightness;
	/**
	 * Together with yellowBlue this is the pair M*·cos h and M*·sin h, where M* = ln(1 +
	 * 0.0228·M)·43.86; when M is 0 both values are 0.
	 */
	public final float redGreen;
	public final float yellowBlue;

	public static CamColor fromArgb(int argb)
	{
		ViewingConditions colorAppearanceModel = ViewingConditions.DEFAULT;

		int r = Color.red(argb);
		int g = Color.green(argb);
		int b = Color.blue(argb);

		float rl = CamUtils.linearized(r);
		float gl = CamUtils.linearized(g);
		float bl = CamUtils.linearized(b);

		float[][] transform = CamUtils.SRGB_TO_XYZ;

		// Each group of three sums is one row of a 3×3 matrix applied to the linear RGB vector,
		// written out by hand.
		float r_c = 0.0F + transform[0][0] * rl;
		r_c += transform[0][1] * gl;
		r_c += transform[0][2] * bl;

		float g_c = 0.0F + transform[1][0] * rl;
		g_c += transform[1][1] * gl;
		g_c += transform[1][2] * bl;

		float b_c = 0.0F + transform[2][0] * rl;
		b_c += transform[2][1] * gl;
		b_c += transform[2][2] * bl;

		transform = CamUtils.XYZ_TO_CAM16RGB;

		float x_c = 0.0F + transform[0][0] * r_c;
		x_c += transform[0][1] * g_c;
		x_c += transform[0][2] * b_c;

		float y_c = 0.0F + transform[1][0] * r_c;
		y_c += transform[1][1] * g_c;
		y_c += transform[1][2] * b_c;

		float z_c = 0.0F + transform[2][0] * r_c;
		z_c += transform[2][1] * g_c;
		z_c += transform[2][2] * b_c;

		// The rgbD factors adapt each CAM16 channel to the viewing conditions before compression.
		float rT = x_c * colorAppearanceModel.rgbD[0];
		float gT = y_c * colorAppearanceModel.rgbD[1];
		float bT = z_c * colorAppearanceModel.rgbD[2];

		float rF = colorAppearanceModel.fl;
		double rA = Math.abs(rT) * rF;
		double fr = 100.0D;

		double rAF = rA / fr;
		float rAD = (float) Math.pow(rAF, 0.42D);
		float gF = colorAppearanceModel.fl;

		double gA = Math.abs(gT) * gF;

		double gAF = gA / fr;
		float gAD = (float) Math.pow(gAF, 0.42D);
		float bF = colorAppearanceModel.fl;

		double bA = Math.abs(bT) * bF;

		double bAF = bA / fr;
		float bAD = (float) Math.pow(bAF, 0.42D);

		// Compression computes 400·x/(x + 27.13) with x = (FL·|v|/100)^0.42, then puts back the
		// sign of v. For example x = 27.13 gives 200.
		float rA_c = (Math.signum(rT) * 400.0F * rAD / (rAD + 27.13F));
		float gA_c = (Math.signum(gT) * 400.0F * gAD / (gAD + 27.13F));
		float bA_c = (Math.signum(bT) * 400.0F * bAD / (bAD + 27.13F));

		// These are the opponent axes a (red–green) and b (yellow–blue); u and p_ below are the
		// weighted sums used for t and for the achromatic response.
		float a_ = (float) (gA_c * -12.0D + rA_c * 11.0D + bA_c) / 11.0F;

		float b_ = (float) (rA_c + gA_c - bA_c * 2.0D) / 9.0F;

		float u = (20.0F * rA_c + 20.0F * gA_c + 21.0F * bA_c) / 20.0F;

		float p_ = (40.0F * rA_c + 20.0F * gA_c + bA_c) / 20.0F;

		float atanDegrees = (float) Math.atan2(b_, a_) * 180.0F / 3.1415927F;

		// atan2 returns −180..180, so a negative angle is moved into range: −90 becomes 270.
		if (atanDegrees < 0.0F)
		{
			atanDegrees += 360.0F;
		}
		else if (atanDegrees >= 360.0F)
		{
			atanDegrees -= 360.0F;
		}

		float hueRadians = 3.1415927F * atanDegrees / 180.0F;

		float pA = p_ * colorAppearanceModel.nbb;

		// Example: pA equal to env.aw gives lightness 100.
		float j = (float) Math.pow(pA / colorAppearanceModel.aw, colorAppearanceModel.z * colorAppearanceModel.c) * 100.0F;


		// Hue angle wrapped so that the eccentricity term stays continuous near 20.14 degrees
		double hp = atanDegrees < 20.14 ? 360.0F + atanDegrees : atanDegrees;

		float et = (float) (Math.cos(hp * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25F * 3846.1538F;
		// t scales the opponent magnitude sqrt(a² + b²) by the eccentricity et and by nc and ncb,
		// divided by u + 0.305.
		float t = et * colorAppearanceModel.nc * colorAppearanceModel.ncb * (float) Math
				.sqrt(b_ * b_ + a_ * a_) / (u + 0.305F);

		double surround = colorAppearanceModel.n;

		// alpha raises t to the power 0.9 and scales it by a factor that depends only on the
		// surround value n.
		float alpha = (float) Math.pow(1.64D - Math.pow(0.29D, surround), 0.73D) * (float) Math
				.pow(t, 0.9D);

		// This value is stored as chroma: alpha·sqrt(J/100). For example J = 25 halves alpha.
		float j_ = alpha * (float) Math.sqrt(j / 100.0D);

		// Colourfulness M is chroma times fLRoot; the log step below compresses it, for example M
		// = 0 gives 0.
		float c_ = j_ * colorAppearanceModel.fLRoot;

		float m_ = (float) Math.log(c_ * 0.0228F + 1.0F) * 43.85965F;

		float a_value = m_ * (float) Math.cos((double) hueRadians);
		float b_value = m_ * (float) Math.sin((double) hueRadians);

		float s = 1.7F * j / (0.007F * j + 1.0F);

		return new CamColor(atanDegrees, j_, j, s, a_value, b_value);
	}

	/**
	 * Takes lightness J, chroma and hue in degrees without range checks and stores them unchanged.
	 * Only the brightness and the red–green and yellow–blue pair are derived, using DEFAULT
	 * viewing conditions.
	 */
	public static CamColor fromJch(float j, float c, float h)
	{
		ViewingConditions env = ViewingConditions.DEFAULT;

		double jRatio = j / 100.0D;
		float m = env.fLRoot * c;
		float m_ = (float) Math.log(m * 0.0228D + 1.0D) * 43.85965F;

		double hueRadians = 3.1415927F * h / 180.0F;
		float a_value = m_ * (float) Math.cos(hueRadians);
		float b_value = m_ * (float) Math.sin(hueRadians);

		return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), a_value, b_value);
	}

	public CamColor(float hue, float chroma, float lightness, float brightness, float redGreen, float yellowBlue)
	{
		this.hue = hue;
		this.chroma = chroma;
		this.lightness = lightness;
		this.brightness = brightness;
		this.redGreen = redGreen;
		this.yellowBlue = yellowBlue;
	}

	/**
	 * Inverse of fromArgb under the conditions passed in; each forward step is undone in reverse
	 * order.
	 */
	public final int toArgb(ViewingConditions colorAppearanceModel)
	{
		float alpha1;
		// When J or chroma is 0, alpha is 0, so a1 is 0 and all three channel values reduce to
		// 460·pTotal/1403. With J = 0, pTotal is also 0 and the result is XYZ (0, 0, 0).
		if (this.chroma != 0.0D && this.lightness != 0.0D)
		{
			double lightnessValue = lightness;
			float root = (float) Math.sqrt(lightnessValue / 100.0D);

			alpha1 = chroma / root;
		}
		else
		{
			alpha1 = 0.0F;
		}

		double forwardM = Math.pow(1.64D - Math.pow(0.29D, colorAppearanceModel.n), 0.73D);
		// Recovers t from alpha by undoing the forward t^0.9 with the exponent 1/0.9.
		float forwardAlpha = (float) Math.pow(alpha1 / forwardM, 1.1111111111111112D);

		double hueRadians = hue * 3.1415927F / 180.0F;

		float hueCos = (float) (Math.cos(2.0D + hueRadians) + 3.8D) * 0.25F;

		// Inverts J = 100·(A/aw)^(c·z), giving A = aw·(J/100)^(1/(c·z)).
		float p1 = (float) Math.pow(lightness / 100.0D, 1.0D / colorAppearanceModel.c / colorAppearanceModel.z);

		float p2 = colorAppearanceModel.aw * p1;

		float forwardP = hueCos * 3846.1538F * colorAppearanceModel.nc * colorAppearanceModel.ncb;

		float pTotal = p2 / colorAppearanceModel.nbb;

		float sinHue = (float) Math.sin(hueRadians);
		float cosHue = (float) Math.cos(hueRadians);

		// a1 solves for the opponent magnitude from t, the hue eccentricity and the achromatic
		// response pTotal.
		float a1 = (0.305F + pTotal) * 23.0F * forwardAlpha / (forwardAlpha * 108.0F * sinHue + (11.0F * forwardAlpha * cosHue + forwardP * 23.0F));

		float forwardA1 = cosHue * a1;
		float forwardA2 = a1 * sinHue;

		float pScaled = pTotal * 460.0F;

		// These rows rebuild the three compressed channels from the achromatic term and a, b; 1403
		// is their shared denominator.
		float forwardA3 = (288.0F * forwardA2 + (451.0F * forwardA1 + pScaled)) / 1403.0F;
		float forwardA4 = (pScaled - 891.0F * forwardA1 - 261.0F * forwardA2) / 1403.0F;
		float forwardA5 = (pScaled - forwardA1 * 220.0F - forwardA2 * 6300.0F) / 1403.0F;

		double forwardRA3 = Math.abs(forwardA3);
		double forwardRA4 = Math.abs(forwardA3);
		// Inverse compression is |A|·27.13/(400 − |A|), floored at 0 so that |A| over 400 yields
		// 0. For example |A| = 200 gives 27.13, which is then raised to the power 1/0.42.
		float forwardS = (float) Math.max(0.0D, forwardRA3 * 27.13D / (400.0D - forwardRA4));

		// 100/FL undoes the FL/100 factor that the forward compression applied.
		float adaptFactor = 100.0F / colorAppearanceModel.fl;

		float rAdjusted = Math.signum(forwardA3) * adaptFactor * (float) Math.pow(forwardS, 2.380952380952381D);

		double forwardGA3 = Math.abs(forwardA4);
		double forwardGA4 = Math.abs(forwardA4);
		forwardS = (float) Math.max(0.0D, forwardGA3 * 27.13D / (400.0D - forwardGA4));

		float gAdjusted = Math.signum(forwardA4) * adaptFactor * (float) Math.pow(forwardS, 2.380952380952381D);

		double forwardBA3 = Math.abs(forwardA5);
		double forwardBA4 = Math.abs(forwardA5);
		forwardS = (float) Math.max(0.0D, forwardBA3 * 27.13D / (400.0D - forwardBA4));

		float bAdjusted = Math.signum(forwardA5) * adaptFactor * (float) Math.pow(forwardS, 2.380952380952381D);

		// Dividing by rgbD undoes the per-channel adaptation before the conversion back to XYZ.
		float forwardRC = rAdjusted / colorAppearanceModel.rgbD[0];
		float forwardGC = gAdjusted / colorAppearanceModel.rgbD[1];
		float forwardBC = bAdjusted / colorAppearanceModel.rgbD[2];

		float[][] forwardTransform = CamUtils.CAM16RGB_TO_XYZ;

		float forwardX = 0.0F + forwardTransform[0][0] * forwardRC;
		forwardX += forwardTransform[0][1] * forwardGC;
		forwardX += forwardTransform[0][2] * forwardBC;

		float forwardY = 0.0F + forwardTransform[1][0] * forwardRC;
		forwardY += forwardTransform[1][1] * forwardGC;
		forwardY += forwardTransform[1][2] * forwardBC;

		float forwardZ = 0.0F + forwardTransform[2][0] * forwardRC;
		forwardZ += forwardTransform[2][1] * forwardGC;
		forwardZ += forwardTransform[2][2] * forwardBC;

		return ColorUtils.XYZToColor(forwardX, forwardY, forwardZ);
	}
}
