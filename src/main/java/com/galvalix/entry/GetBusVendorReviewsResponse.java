/*
 * Maps an XML reply that holds a total count, a rating summary and a list of reviews onto beans
 * through XStream annotations. Every value, counts and ratings included, is a String, so callers
 * parse numbers themselves and must handle empty or non-numeric text. The annotations take effect
 * only when XStream processes this class's annotations, either on request or through
 * autodetection.
 */
package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Sets the root element name; without annotation processing, XStream would expect the fully
 * qualified class name instead.
 */
@XStreamAlias("GetBusVendorReviewsResponse")
public class GetBusVendorReviewsResponse implements Serializable {
    /**
     * Each field alias matches the field name, which is XStream's default anyway; the alias keeps
     * the XML name fixed if the Java field is renamed.
     */
    @XStreamAlias("total_count")
    private String total_count;
    @XStreamAlias("reviews_summary")
    private ReviewsSummaryBean reviews_summary;
    /**
     * Not declared as an implicit collection, so XStream reads the items inside a wrapping reviews
     * element, each item named review through the alias on the nested class.
     */
    @XStreamAlias("reviews")
    private List<review> reviews;

    /**
     * Returned as text; parsing it to a number fails on empty or non-numeric content, so callers
     * must guard that step.
     */
    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }

    public ReviewsSummaryBean getReviews_summary() {
        return reviews_summary;
    }

    public void setReviews_summary(ReviewsSummaryBean reviews_summary) {
        this.reviews_summary = reviews_summary;
    }

    public List<review> getReviews() {
        return reviews;
    }

    public void setReviews(List<review> reviews) {
        this.reviews = reviews;
    }

    /**
     * Has no class alias; its element name comes from the reviews_summary field alias, and its own
     * fields map to elements with the same names.
     */
    public static class ReviewsSummaryBean implements Serializable {

        private String reviews_num;
        private String avg_overall;
        private String avg_cleanliness;
        private String avg_punctuality;
        private String avg_service;
        private String avg_comfort;
        private String recommend_rate;
        private String image_url;
        private String reviews_description;

        public String getReviews_num() {
            return reviews_num;
        }

        public void setReviews_num(String reviews_num) {
            this.reviews_num = reviews_num;
        }

        public String getAvg_overall() {
            return avg_overall;
        }

        public void setAvg_overall(String avg_overall) {
            this.avg_overall = avg_overall;
        }

        public String getAvg_cleanliness() {
            return avg_cleanliness;
        }

        public void setAvg_cleanliness(String avg_cleanliness) {
            this.avg_cleanliness = avg_cleanliness;
        }

        public String getAvg_punctuality() {
            return avg_punctuality;
        }

        public void setAvg_punctuality(String avg_punctuality) {
            this.avg_punctuality = avg_punctuality;
        }

        public String getAvg_service() {
            return avg_service;
        }

        public void setAvg_service(String avg_service) {
            this.avg_service = avg_service;
        }

        public String getAvg_comfort() {
            return avg_comfort;
        }

        public void setAvg_comfort(String avg_comfort) {
            this.avg_comfort = avg_comfort;
        }

        public String getRecommend_rate() {
            return recommend_rate;
        }

        public void setRecommend_rate(String recommend_rate) {
            this.recommend_rate = recommend_rate;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getReviews_description() {
            return reviews_description;
        }

        public void setReviews_description(String reviews_description) {
            this.reviews_description = reviews_description;
        }
    }

    /**
     * The class name is lowercase to match its alias; renaming the class keeps the XML mapping
     * only while the alias stays review.
     */
    @XStreamAlias("review")
    public static class review implements Serializable {
        /**
         * Only review_id carries a field alias; the other fields map to elements named exactly
         * like the fields, so renaming any of them changes the XML it reads.
         */
        @XStreamAlias("review_id")
        private String review_id;
        private String post_time;
        private String full_name;
        private String recommend;
        private String departure;
        private String arrival;
        /**
         * Ratings are strings, so parse them before computing averages or comparing; string
         * comparison puts "10" before "9".
         */
        private String overall_rating;
        private String cleanliness_rating;
        private String punctuality_rating;
        private String service_rating;
        private String comfort_rating;
        private String content;

        public String getReview_id() {
            return review_id;
        }

        public void setReview_id(String review_id) {
            this.review_id = review_id;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getPost_time() {
            return post_time;
        }

        public void setPost_time(String post_time) {
            this.post_time = post_time;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getDeparture() {
            return departure;
        }

        public void setDeparture(String departure) {
            this.departure = departure;
        }

        public String getArrival() {
            return arrival;
        }

        public void setArrival(String arrival) {
            this.arrival = arrival;
        }

        public String getOverall_rating() {
            return overall_rating;
        }

        public void setOverall_rating(String overall_rating) {
            this.overall_rating = overall_rating;
        }

        public String getCleanliness_rating() {
            return cleanliness_rating;
        }

        public void setCleanliness_rating(String cleanliness_rating) {
            this.cleanliness_rating = cleanliness_rating;
        }

        public String getPunctuality_rating() {
            return punctuality_rating;
        }

        public void setPunctuality_rating(String punctuality_rating) {
            this.punctuality_rating = punctuality_rating;
        }

        public String getService_rating() {
            return service_rating;
        }

        public void setService_rating(String service_rating) {
            this.service_rating = service_rating;
        }

        public String getComfort_rating() {
            return comfort_rating;
        }

        public void setComfort_rating(String comfort_rating) {
            this.comfort_rating = comfort_rating;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
