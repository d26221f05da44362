/*
 * Models one material stock record as a mutable bean of 21 nullable fields and gives it value
 * semantics. equals and hashCode read the same 21 fields through their getters, in the same order,
 * and toString prints every field after the current hash. Every field is a wrapper or reference
 * type, so null means unset and counts as a value of its own in comparing and hashing. Because all
 * of these are settable, a record's equality and hash change whenever any setter runs.
 */
package com.synero.zhongsheng.model.material;

import java.io.Serializable;
import java.util.Date;

/**
 * Declares no constructor, so the implicit no-argument one is used and every field starts null;
 * values arrive only through the setters.
 */
public class Material implements Serializable{


	/**
	 * Pinned to 1L, so the stream identity stays fixed across recompiles; changing it makes
	 * earlier serialized records fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A field added here must also be added to equals, hashCode and toString. Otherwise two
	 * records that differ only in that field compare equal and share a hash.
	 */
	private Float alertNum;
	private String bitchNum;
	private String contact;
	/**
	 * The Date is stored and returned by reference through setCtime and getCtime. Mutating that
	 * Date object afterwards changes this record's equality and hash.
	 */
	private Date ctime;
	private Float currentNum;
	private Byte enable;
	private String executor;
	private String farmId;
	private String goodsName;
	private Byte materialCategory;
	private String materialCode;
	private String materialId;
	private String materialName;
	private String note;
	private String nutrients;
	/**
	 * equals compares this field through Float.equals, which compares bit patterns: 0.0f and -0.0f
	 * differ, while two NaN prices are equal.
	 */
	private Float price;
	private String producer;
	private String producerPlace;
	private String seller;
	private String spec;
	private String unit;

	/**
	 * Accepts only objects whose runtime class is exactly Material. A subclass instance is never
	 * equal to a Material, even with identical fields, which keeps equals symmetric.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (Material.class != obj.getClass()) {
			return false;
		}
		Material other = (Material) obj;
		// Each step is null-safe: two nulls match, one null against a value does not, and
		// otherwise the field's own equals decides. Because of &&, later comparisons are skipped
		// after the first mismatch. Example: materialId "A" against "A" keeps result true, while
		// farmId null against "F1" sets it false, and the lines below no longer call equals.
		boolean result = true;
		result = result && (getMaterialId() == null ? other.getMaterialId() == null : getMaterialId().equals(other.getMaterialId()));
		result = result && (getFarmId() == null ? other.getFarmId() == null : getFarmId().equals(other.getFarmId()));
		result = result && (getMaterialCode() == null ? other.getMaterialCode() == null : getMaterialCode().equals(other.getMaterialCode()));
		result = result && (getMaterialName() == null ? other.getMaterialName() == null : getMaterialName().equals(other.getMaterialName()));
		result = result && (getGoodsName() == null ? other.getGoodsName() == null : getGoodsName().equals(other.getGoodsName()));
		result = result && (getBitchNum() == null ? other.getBitchNum() == null : getBitchNum().equals(other.getBitchNum()));
		result = result && (getSpec() == null ? other.getSpec() == null : getSpec().equals(other.getSpec()));
		result = result && (getPrice() == null ? other.getPrice() == null : getPrice().equals(other.getPrice()));
		result = result && (getNutrients() == null ? other.getNutrients() == null : getNutrients().equals(other.getNutrients()));
		result = result && (getProducer() == null ? other.getProducer() == null : getProducer().equals(other.getProducer()));
		result = result && (getContact() == null ? other.getContact() == null : getContact().equals(other.getContact()));
		result = result && (getProducerPlace() == null ? other.getProducerPlace() == null : getProducerPlace().equals(other.getProducerPlace()));
		result = result && (getSeller() == null ? other.getSeller() == null : getSeller().equals(other.getSeller()));
		result = result && (getCurrentNum() == null ? other.getCurrentNum() == null : getCurrentNum().equals(other.getCurrentNum()));
		result = result && (getAlertNum() == null ? other.getAlertNum() == null : getAlertNum().equals(other.getAlertNum()));
		result = result && (getUnit() == null ? other.getUnit() == null : getUnit().equals(other.getUnit()));
		result = result && (getNote() == null ? other.getNote() == null : getNote().equals(other.getNote()));
		// Date.equals compares millisecond instants, so two distinct Date objects for the same
		// moment match.
		result = result && (getCtime() == null ? other.getCtime() == null : getCtime().equals(other.getCtime()));
		result = result && (getMaterialCategory() == null ? other.getMaterialCategory() == null : getMaterialCategory().equals(other.getMaterialCategory()));
		result = result && (getEnable() == null ? other.getEnable() == null : getEnable().equals(other.getEnable()));
		result = result && (getExecutor() == null ? other.getExecutor() == null : getExecutor().equals(other.getExecutor()));
		return result;
	}


    public Float getAlertNum() {
		return alertNum;
	}


	public String getBitchNum() {
		return bitchNum;
	}


	public String getContact() {
		return contact;
	}


	public Date getCtime() {
		return ctime;
	}


	public Float getCurrentNum() {
		return currentNum;
	}


	public Byte getEnable() {
		return enable;
	}


	public String getExecutor() {
		return executor;
	}


	public String getFarmId() {
		return farmId;
	}


	public String getGoodsName() {
		return goodsName;
	}


	public Byte getMaterialCategory() {
		return materialCategory;
	}


	public String getMaterialCode() {
		return materialCode;
	}


	public String getMaterialId() {
		return materialId;
	}


	public String getMaterialName() {
		return materialName;
	}


	public String getNote() {
		return note;
	}


	public String getNutrients() {
		return nutrients;
	}


	public Float getPrice() {
		return price;
	}


	public String getProducer() {
		return producer;
	}


	public String getProducerPlace() {
		return producerPlace;
	}


	public String getSeller() {
		return seller;
	}


	public String getSpec() {
		return spec;
	}


	public String getUnit() {
		return unit;
	}


	/**
	 * Combines the same 21 fields as equals, so equal records always hash alike, as HashMap and
	 * HashSet require. A record changed after being put into such a collection can no longer be
	 * found there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		// Each field is folded in as result = 31 * result + fieldHash, a null field adds 0, and
		// int overflow wraps silently. Example: with materialId and farmId both null, result goes
		// 1, then 31, then 961 before materialCode is added.
		int result = 1;
		result = prime * result + (getMaterialId() == null ? 0 : getMaterialId().hashCode());
		result = prime * result + (getFarmId() == null ? 0 : getFarmId().hashCode());
		result = prime * result + (getMaterialCode() == null ? 0 : getMaterialCode().hashCode());
		result = prime * result + (getMaterialName() == null ? 0 : getMaterialName().hashCode());
		result = prime * result + (getGoodsName() == null ? 0 : getGoodsName().hashCode());
		result = prime * result + (getBitchNum() == null ? 0 : getBitchNum().hashCode());
		result = prime * result + (getSpec() == null ? 0 : getSpec().hashCode());
		result = prime * result + (getPrice() == null ? 0 : getPrice().hashCode());
		result = prime * result + (getNutrients() == null ? 0 : getNutrients().hashCode());
		result = prime * result + (getProducer() == null ? 0 : getProducer().hashCode());
		result = prime * result + (getContact() == null ? 0 : getContact().hashCode());
		result = prime * result + (getProducerPlace() == null ? 0 : getProducerPlace().hashCode());
		result = prime * result + (getSeller() == null ? 0 : getSeller().hashCode());
		result = prime * result + (getCurrentNum() == null ? 0 : getCurrentNum().hashCode());
		result = prime * result + (getAlertNum() == null ? 0 : getAlertNum().hashCode());
		result = prime * result + (getUnit() == null ? 0 : getUnit().hashCode());
		result = prime * result + (getNote() == null ? 0 : getNote().hashCode());
		result = prime * result + (getCtime() == null ? 0 : getCtime().hashCode());
		result = prime * result + (getMaterialCategory() == null ? 0 : getMaterialCategory().hashCode());
		result = prime * result + (getEnable() == null ? 0 : getEnable().hashCode());
		result = prime * result + (getExecutor() == null ? 0 : getExecutor().hashCode());
		return result;
	}


	/**
     * 报警库存数量
     */
    public void setAlertNum(Float alertNum) {
		this.alertNum = alertNum;
	}


	public void setBitchNum(String bitchNum) {
		this.bitchNum = bitchNum;
	}


	public void setContact(String contact) {
		this.contact = contact;
	}


	public void setCtime(Date ctime) {
		this.ctime = ctime;
	}


	/**
     * 当前库存
     */
    public void setCurrentNum(Float currentNum) {
		this.currentNum = currentNum;
	}


	public void setEnable(Byte enable) {
		this.enable = enable;
	}


	public void setExecutor(String executor) {
		this.executor = executor;
	}


	/**
     * 企业id
     */
    public void setFarmId(String farmId) {
		this.farmId = farmId;
	}


	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}


	/**
     * 分类0饲料，1疫苗，2保健品
     */
    public void setMaterialCategory(Byte materialCategory) {
		this.materialCategory = materialCategory;
	}


	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}


	public void setMaterialId(String materialId) {
		this.materialId = materialId;
	}


	public void setMaterialName(String materialName) {
		this.materialName = materialName;
	}


	public void setNote(String note) {
		this.note = note;
	}


	/**
     * 营养成分
     */
    public void setNutrients(String nutrients) {
		this.nutrients = nutrients;
	}


	/**
     * 价格（元/吨）
     */
    public void setPrice(Float price) {
		this.price = price;
	}


	/**
     * 生产者
     */
    public void setProducer(String producer) {
		this.producer = producer;
	}


	public void setProducerPlace(String producerPlace) {
		this.producerPlace = producerPlace;
	}


	public void setSeller(String seller) {
		this.seller = seller;
	}


	public void setSpec(String spec) {
		this.spec = spec;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	/**
	 * Reads the fields directly rather than through the getters and puts the current hashCode
	 * first, so each call also computes a full hash. Null fields print as the text null, and ctime
	 * prints in Date's default format.
	 */
	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Material.class.getSimpleName());
        sb.append(" [");
        sb.append("Hash = ").append(hashCode());
        sb.append(", materialId=").append(materialId);
        sb.append(", farmId=").append(farmId);
        sb.append(", materialCode=").append(materialCode);
        sb.append(", materialName=").append(materialName);
        sb.append(", goodsName=").append(goodsName);
        sb.append(", bitchNum=").append(bitchNum);
        sb.append(", spec=").append(spec);
        sb.append(", price=").append(price);
        sb.append(", nutrients=").append(nutrients);
        sb.append(", producer=").append(producer);
        sb.append(", contact=").append(contact);
        sb.append(", producerPlace=").append(producerPlace);
        sb.append(", seller=").append(seller);
        sb.append(", currentNum=").append(currentNum);
        sb.append(", alertNum=").append(alertNum);
        sb.append(", unit=").append(unit);
        sb.append(", note=").append(note);
        sb.append(", ctime=").append(ctime);
        sb.append(", materialCategory=").append(materialCategory);
        sb.append(", enable=").append(enable);
        sb.append(", executor=").append(executor);
        sb.append("]");
        return sb.toString();
    }


}
