/*
 * Holds one book record: titles, people, publishing details, prices, links and long text blocks as
 * strings, plus a Rating, a SeriesObject and a list of Tags. Setters fill it, and getters expose
 * the fields shown to users. writeToParcel flattens it with rating first and series last, and the
 * BookObjectCreator in CREATOR rebuilds it from that parcel, so both sides must share one sequence
 * of reads and writes.
 */
package com.jalvivio.doubanxia.mode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BookObject implements Parcelable{
	Rating rating;
	String subtitle;
	String originalTitle;
	SeriesObject series;
	/**
	 * tags is parcelled with writeTypedList, which writes each element through its own
	 * writeToParcel without a class name, so the reader needs the Tags creator to rebuild the
	 * list.
	 */
	ArrayList<Tags> tags;
	String quote;
	String url;
	String mobileUrl;
	String ebookUrl;
	String ebookPrice;
	String catalog;
	String authorIntro;
	String summary;
	String binding;
	String price;
	/**
	 * pages and price are kept as strings both in memory and in the parcel, so any numeric use has
	 * to parse them and handle text that is not a number.
	 */
	String pages;
	String image;
	String isbn13;
	String isbn10;
	String publisher;
	String pubdate;
	String author;
	String title;
	String translator;
	String alt;
	String id;
	String altTitle;

	public Rating getRating() {
		return rating;
	}

	public void setRating(Rating rating) {
		this.rating = rating;
	}

	public void setSeries(SeriesObject series) {
		this.series = series;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTags(ArrayList<Tags> tags) {
		this.tags = tags;
	}

	public String getAuthor() {
		return author;
	}

	public void setOriginalTitle(String originalTitle) {
		this.originalTitle = originalTitle;
	}

	public String getPubdate() {
		return pubdate;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setAlt(String alt) {
		this.alt = alt;
	}

	public String getIsbn10() {
		return isbn10;
	}

	public void setPubdate(String pubdate) {
		this.pubdate = pubdate;
	}

	public String getPages() {
		return pages;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}

	public String getPrice() {
		return price;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getBinding() {
		return binding;
	}

	public void setIsbn10(String isbn10) {
		this.isbn10 = isbn10;
	}

	public String getSummary() {
		return summary;
	}

	public void setIsbn13(String isbn13) {
		this.isbn13 = isbn13;
	}

	public String getAuthorIntro() {
		return authorIntro;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getEbookPrice() {
		return ebookPrice;
	}

	public void setBinding(String binding) {
		this.binding = binding;
	}

	public String getUrl() {
		return url;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getQuote() {
		return quote;
	}

	public void setAuthorIntro(String authorIntro) {
		this.authorIntro = authorIntro;
	}

	public String getTranslator() {
		return translator;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public void setEbookPrice(String ebookPrice) {
		this.ebookPrice = ebookPrice;
	}

	public void setEbookUrl(String ebookUrl) {
		this.ebookUrl = ebookUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setQuote(String quote) {
		this.quote = quote;
	}

	public void setTranslator(String translator) {
		this.translator = translator;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setAltTitle(String altTitle) {
		this.altTitle = altTitle;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// rating goes first through writeParcelable, which writes the class name ahead of the
		// fields, so the reader needs a class loader that can find Rating. A null rating leaves a
		// null marker and reads back as null.
		dest.writeParcelable(rating, flags);
		// Twenty-two strings follow, title through translator. This write order, not the field
		// declaration order, is what the reader must match.
		dest.writeString(title);
		dest.writeString(originalTitle);
		dest.writeString(subtitle);
		dest.writeString(author);
		dest.writeString(alt);
		dest.writeString(pubdate);
		dest.writeString(publisher);
		dest.writeString(image);
		dest.writeString(isbn10);
		dest.writeString(isbn13);
		dest.writeString(pages);
		dest.writeString(price);
		dest.writeString(binding);
		dest.writeString(summary);
		dest.writeString(authorIntro);
		dest.writeString(catalog);
		dest.writeString(ebookPrice);
		dest.writeString(ebookUrl);
		dest.writeString(url);
		dest.writeString(mobileUrl);
		dest.writeString(quote);
		dest.writeString(translator);
		// The typed list stores a count and then each element. A null list is written as a count
		// of -1, which reads back as null rather than as an empty list.
		dest.writeTypedList(tags);
		// series closes the record and is again preceded by its class name.
		dest.writeParcelable(series, flags);
	}

	public static final Creator<BookObject> CREATOR = new BookObjectCreator();
}
