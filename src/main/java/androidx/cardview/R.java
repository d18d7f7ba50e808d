package androidx.cardview;

/**
 * Resource identifiers for CardView's attributes, colors, dimensions and styles.
 */
public final class R {

	private R() {

	}

	/**
	 * This class defines attributes for enabling custom appearance of CardView.
	 *
	 */
	public static final class attr{

		private attr() {

		}
		
		/**
		 * Background color for the card.
		 * */
		public static final int cardBackgroundColor = 0x7f040089;
		
		/**
		 * Corner radius for  card.
		 * */
		public static final int cardCornerRadius = 0x7f04008a;
		
		/**
		 * Elevation for card
		 * */
		public static final int cardElevation = 0x7f04008b;
		
		 /**
		  * Maximum elevation for the card.
		  * */
		public static final int cardMaxElevation = 0x7f04008d;
		
		 /**
		  * Whether to add padding so that the card's content does not overlap its rounded corners.
		  * */
		public static final int cardPreventCornerOverlap = 0x7f04008e;
		
		/**
		  * By default, CardView will add inset padding between the edges of the Card and its content which is handed by
		  * shadow size on L versions. To maintain a similar view across all API versions, CardView adds inset padding.  
		  * This attribute lets you change that.
		  * */
		public static final int cardUseCompatPadding = 0x7f04008f;
		
		/**
		  * Padding to be used between card's edges and its content.
		  * */
		public static final int contentPadding = 0x7f0400de;
		
		 /**
		  * Like contentPadding, for the bottom edge only.
		  * */
		public static final int contentPaddingBottom = 0x7f0400df;

		 /**
		  * Like contentPadding, for the left edge only.
		  * */
		public static final int contentPaddingLeft = 0x7f0400e0;
		
		 /**
		  * Like contentPadding, for the right edge only.
		  * */
		public static final int contentPaddingRight = 0x7f0400e1;
		
		 /**
		  * Like contentPadding, for the top edge only.
		  * */
		public static final int contentPaddingTop = 0x7f0400e2;
		
		public static final int cardViewStyle = 0x7f040090;
	}
	
	/**
	 * This class defines reference to some most of used color values in dark and light versions.
	 *
	 */
	public static final class color{
		
		private color() {

		}
		
		public static final int cardview_dark_background = 0x7f06007a;
		
		public static final int cardview_light_background = 0x7f06007b;
		
		public static final int cardview_shadow_end_color = 0x7f06007c;
		
		public static final int cardview_shadow_start_color = 0x7f06007d;
	}
	
	
	/**
	 * This class defines reference to some commonly used dimensions like, shadow size, corner radius in Card View.
	 *
	 */
	public static final class dimen{
		
		private dimen() {

		}
		
		public static final int cardview_compat_inset_shadow = 0x7f070058;
		
		public static final int cardview_default_elevation = 0x7f070059;
		
		public static final int cardview_default_radius = 0x7f07005a;
		
	}
	
	
	/**
	 * 
	 * This class defines style for Card View.
	 */
	public static final class style{
		
		private style() {

		}
		
		public static final int Base_CardView = 0x7f120015;
		
		public static final int CardView = 0x7f1200e4;
		
		public static final int CardView_Dark = 0x7f1200e5;
		
		public static final int CardView_Light = 0x7f1200e6;
	}
	
	/**
	 * This class defines an array with set of available attributes that can be used to customize CardView.
	 * 
	 */
	public static final class styleable{

		private styleable() {

		}
		
		/** 
		   * 
		   * Attributes that can be used with a CardView.
		   * <p>Includes the following attribute: <br /> 
		   * <ul> 
			    * <li>{@link androidx.cardview.R.attr#cardBackgroundColor}</li> 
			    * <li>{@link androidx.cardview.R.attr#cardCornerRadius}</li> 
			    * <li>{@link androidx.cardview.R.attr#cardElevation}</li> 
			    * <li>{@link androidx.cardview.R.attr#cardMaxElevation}</li> 
			    * <li>{@link androidx.cardview.R.attr#cardPreventCornerOverlap}</li> 
			    * <li>{@link androidx.cardview.R.attr#cardUseCompatPadding}</li> 
			    * <li>{@link androidx.cardview.R.attr#contentPadding}</li> 
			    * <li>{@link androidx.cardview.R.attr#contentPaddingBottom}</li> 
			    * <li>{@link androidx.cardview.R.attr#contentPaddingLeft}</li> 
			    * <li>{@link androidx.cardview.R.attr#contentPaddingRight}</li> 
			    * <li>{@link androidx.cardview.R.attr#contentPaddingTop}</li>
		   * </ul>
		   *
		   * @see {@link androidx.cardview.R.styleable#CardView_android_minWidth android:minWidth}
		   * @see {@link androidx.cardview.R.styleable#CardView_android_minHeight android:minHeight}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardBackgroundColor cardBackgroundColor}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardCornerRadius cardCornerRadius}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardElevation cardElevation}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardMaxElevation cardMaxElevation}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardPreventCornerOverlap cardPreventCornerOverlap}
		   * @see {@link androidx.cardview.R.styleable#CardView_cardUseCompatPadding cardUseCompatPadding}
		   * @see {@link androidx.cardview.R.styleable#CardView_contentPadding contentPadding}
		   * @see {@link androidx.cardview.R.styleable#CardView_contentPaddingBottom contentPaddingBottom}
		   * @see {@link androidx.cardview.R.styleable#CardView_contentPaddingLeft contentPaddingLeft}
		   * @see {@link androidx.cardview.R.styleable#CardView_contentPaddingRight contentPaddingRight}
		   * @see {@link androidx.cardview.R.styleable#CardView_contentPaddingTop contentPaddingTop}
		   */
		    
		    public static final int[] CardView = {
		        0x0101013f, 0x01010140, 0x7f040089, 0x7f04008a,
		        0x7f04008b, 0x7f04008d, 0x7f04008e, 0x7f04008f,
		        0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1,
		        0x7f0400e2
		    };
		    
		    /**
		  	* <p>This symbol is the offset where the {@link android.R.attr#minWidth}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr android:minWidth
		  	*/
		  	public static final int CardView_android_minWidth=0;
  			
  			/**
		  	 * <p>This symbol is the offset where the {@link android.R.attr#minHeight}
		  	 * attribute's value can be found in the {@link #CardView} array.
		  	 * @attr android:minHeight
		  	 */
  			public static final int CardView_android_minHeight=1;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardBackgroundColor}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardBackgroundColor
		  	*/
  			public static final int CardView_cardBackgroundColor=2;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardCornerRadius}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardCornerRadius
		  	*/
  			public static final int CardView_cardCornerRadius=3;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardElevation}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardElevation
		  	*/
  			public static final int CardView_cardElevation=4;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardMaxElevation}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardMaxElevation
		  	*/		  	
  			public static final int CardView_cardMaxElevation=5;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardPreventCornerOverlap}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardPreventCornerOverlap
		  	*/
  			public static final int CardView_cardPreventCornerOverlap=6;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#cardUseCompatPadding}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#cardUseCompatPadding
		  	*/
  			public static final int CardView_cardUseCompatPadding=7;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPadding}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#contentPadding
		  	*/
  			public static final int CardView_contentPadding=8;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingBottom}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#contentPaddingBottom
		  	*/
  			public static final int CardView_contentPaddingBottom=9;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingLeft}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#contentPaddingLeft
		  	*/
  			public static final int CardView_contentPaddingLeft=10;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingRight}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#contentPaddingRight
		  	*/
  			public static final int CardView_contentPaddingRight=11;
  			
  			/**
		  	* <p>This symbol is the offset where the {@link androidx.cardview.R.attr#contentPaddingTop}
		  	* attribute's value can be found in the {@link #CardView} array.
		  	* @attr ref androidx.cardview.R.attr#contentPaddingTop
		  	*/
  			public static final int CardView_contentPaddingTop=12;
  			
	}


}
