-- The law database shipped with the app ("台湾土地法规" screens: menu ids 0 范本, 1 法条, 3 规定, 4 事项).
-- MyApp runs these statements once, when it creates laws.db on first open.
-- Law.iListMode is the menu id a law is listed under; Law.iShowLawItem 0 shows the chapter tree
-- (LawItemChapter rows with iLevelMode 9, their items matched by iChapter), other values the flat
-- list of the law's items. Chapter ids are unique across laws.
CREATE TABLE "Law" ("iLaw" INTEGER, "sLawCode" TEXT, "sLaw" TEXT, "sDatePublish" TEXT, "iOrder" INTEGER, "iListMode" INTEGER, "iShowLawItem" INTEGER);
CREATE TABLE "LawItemChapter" ("iLaw" INTEGER, "iChapter" INTEGER, "sList" TEXT, "sLevel" TEXT, "iOrder" INTEGER, "iLevel" INTEGER, "iParent" INTEGER, "iChapterType" REAL, "iLevelMode" REAL, "sContent" TEXT, "sLevelList" TEXT, "sLevelListOrder" TEXT);
CREATE TABLE "LawItem" ("iLawItem" INTEGER, "iLaw" INTEGER, "iChapter" INTEGER, "iListMode" INTEGER, "iLawItemParent" INTEGER, "iAppendParent" INTEGER, "sList" TEXT, "sLawItem" TEXT, "sLawSubject" TEXT, "sLevel" TEXT, "iOrder" INTEGER, "iLevelOrder" INTEGER, "iLevel" INTEGER, "sLawItemTitle" TEXT);

-- iLaw, sLawCode, sLaw, sDatePublish, iOrder, iListMode, iShowLawItem
INSERT INTO "Law" VALUES (9001, '示范文本第1号', '土地买卖契约书（范本）', '2018-05-10', 1, 0, 1);
INSERT INTO "Law" VALUES (9002, '示范文本第2号', '耕地租赁契约书（范本）', '2018-05-10', 2, 0, 1);
INSERT INTO "Law" VALUES (9101, '地政法规第3号', '土地登记规则', '2019-02-18', 1, 1, 0);
INSERT INTO "Law" VALUES (9102, '地政法规第7号', '土地征收补偿办法', '2019-06-03', 2, 1, 0);
INSERT INTO "Law" VALUES (9301, '地政规定第12号', '农地重划实施规定', '2017-11-20', 1, 3, 1);
INSERT INTO "Law" VALUES (9302, '地政规定第15号', '地价调查估计规定', '2018-08-01', 2, 3, 0);
INSERT INTO "Law" VALUES (9401, '办理事项第4号', '土地登记申请应备文件事项', '2019-03-15', 1, 4, 1);
INSERT INTO "Law" VALUES (9402, '办理事项第9号', '地籍测量办理事项', '2019-09-09', 2, 4, 1);

-- iLaw, iChapter, sList, sLevel, iOrder, iLevel, iParent, iChapterType, iLevelMode, sContent, sLevelList, sLevelListOrder
INSERT INTO "LawItemChapter" VALUES (9101, 910101, '1', '第一章 总则', 1, 1, 0, 1.0, 9.0, '', '一', '1');
INSERT INTO "LawItemChapter" VALUES (9101, 910102, '2', '第二章 登记程序', 2, 1, 0, 1.0, 9.0, '', '二', '2');
INSERT INTO "LawItemChapter" VALUES (9101, 910103, '3', '第三章 附则', 3, 1, 0, 1.0, 9.0, '', '三', '3');
INSERT INTO "LawItemChapter" VALUES (9102, 910201, '1', '第一章 总则', 1, 1, 0, 1.0, 9.0, '', '一', '1');
INSERT INTO "LawItemChapter" VALUES (9102, 910202, '2', '第二章 补偿标准', 2, 1, 0, 1.0, 9.0, '', '二', '2');
INSERT INTO "LawItemChapter" VALUES (9302, 930201, '1', '第一章 通则', 1, 1, 0, 1.0, 9.0, '', '一', '1');
INSERT INTO "LawItemChapter" VALUES (9302, 930202, '2', '第二章 估价方法', 2, 1, 0, 1.0, 9.0, '', '二', '2');

-- iLawItem, iLaw, iChapter, iListMode, iLawItemParent, iAppendParent, sList, sLawItem, sLawSubject, sLevel, iOrder, iLevelOrder, iLevel, sLawItemTitle

INSERT INTO "LawItem" VALUES (900101, 9001, 0, 0, 0, 0, '1', '立契约书人买方（以下简称甲方）与卖方（以下简称乙方），兹为土地买卖事宜，经双方同意订立本契约，条款如下。', '契约当事人', '第一条', 1, 1, 3, '立契约书人买方（以下简称甲方）与卖方（以下简称乙方），兹为土地买卖事宜，经双方同意订立本契约，条款如下。');
INSERT INTO "LawItem" VALUES (900102, 9001, 0, 0, 0, 0, '2', '乙方将其所有坐落于某段某小段某地号之土地，面积若干平方米，权利范围全部，出售予甲方。', '买卖标的', '第二条', 2, 2, 3, '乙方将其所有坐落于某段某小段某地号之土地，面积若干平方米，权利范围全部，出售予甲方。');
INSERT INTO "LawItem" VALUES (900103, 9001, 0, 0, 0, 0, '3', '买卖价款总额若干元，甲方应于签约时支付百分之十，于办妥所有权移转登记时付清余款。', '价款及付款方式', '第三条', 3, 3, 3, '买卖价款总额若干元，甲方应于签约时支付百分之十，于办妥所有权移转登记时付清余款。');
INSERT INTO "LawItem" VALUES (900104, 9001, 0, 0, 0, 0, '4', '乙方应于甲方付清价款后三十日内备齐所需文件，会同甲方向地政机关申请所有权移转登记。', '移转登记', '第四条', 4, 4, 3, '乙方应于甲方付清价款后三十日内备齐所需文件，会同甲方向地政机关申请所有权移转登记。');

INSERT INTO "LawItem" VALUES (900201, 9002, 0, 0, 0, 0, '1', '出租人将其所有之耕地一宗出租予承租人耕作，标的坐落、面积及地目详如附表。', '租赁标的', '第一条', 1, 1, 3, '出租人将其所有之耕地一宗出租予承租人耕作，标的坐落、面积及地目详如附表。');
INSERT INTO "LawItem" VALUES (900202, 9002, 0, 0, 0, 0, '2', '租赁期间自签约之日起算，不得少于六年；期满时承租人有优先承租之权利。', '租赁期间', '第二条', 2, 2, 3, '租赁期间自签约之日起算，不得少于六年；期满时承租人有优先承租之权利。');
INSERT INTO "LawItem" VALUES (900203, 9002, 0, 0, 0, 0, '3', '租金以该耕地主要作物全年收获总量之一定比例计算，于每年收获后十五日内缴付。', '租金', '第三条', 3, 3, 3, '租金以该耕地主要作物全年收获总量之一定比例计算，于每年收获后十五日内缴付。');

INSERT INTO "LawItem" VALUES (910101, 9101, 910101, 1, 0, 0, '1', '本规则依土地法有关规定订定之。', '立法依据', '第一条', 1, 1, 3, '本规则依土地法有关规定订定之。');
INSERT INTO "LawItem" VALUES (910102, 9101, 910101, 1, 0, 0, '2', '本规则所称土地登记，谓土地及建筑改良物之所有权与他项权利之登记。', '登记之意义', '第二条', 2, 2, 3, '本规则所称土地登记，谓土地及建筑改良物之所有权与他项权利之登记。');
INSERT INTO "LawItem" VALUES (910103, 9101, 910102, 1, 0, 0, '3', '土地登记，除本规则另有规定外，应由权利人及义务人会同申请之。', '申请人', '第三条', 3, 3, 3, '土地登记，除本规则另有规定外，应由权利人及义务人会同申请之。');
INSERT INTO "LawItem" VALUES (910104, 9101, 910102, 1, 0, 0, '4', '申请登记应提出登记申请书、登记原因证明文件、已登记者之所有权状及申请人身份证明。', '应备文件', '第四条', 4, 4, 3, '申请登记应提出登记申请书、登记原因证明文件、已登记者之所有权状及申请人身份证明。');
INSERT INTO "LawItem" VALUES (910105, 9101, 910102, 1, 0, 0, '5', '登记机关接收申请后，应依收件号数次序审查，审查无误者应即登载于登记簿。', '审查', '第五条', 5, 5, 3, '登记机关接收申请后，应依收件号数次序审查，审查无误者应即登载于登记簿。');
INSERT INTO "LawItem" VALUES (910106, 9101, 910103, 1, 0, 0, '6', '本规则自发布日施行。', '施行日期', '第六条', 6, 6, 3, '本规则自发布日施行。');

INSERT INTO "LawItem" VALUES (910201, 9102, 910201, 1, 0, 0, '1', '为办理土地征收之补偿事宜，保障土地所有权人之合法权益，特订定本办法。', '目的', '第一条', 1, 1, 3, '为办理土地征收之补偿事宜，保障土地所有权人之合法权益，特订定本办法。');
INSERT INTO "LawItem" VALUES (910202, 9102, 910201, 1, 0, 0, '2', '被征收土地之补偿，包括地价补偿、建筑改良物补偿及农作改良物补偿。', '补偿范围', '第二条', 2, 2, 3, '被征收土地之补偿，包括地价补偿、建筑改良物补偿及农作改良物补偿。');
INSERT INTO "LawItem" VALUES (910203, 9102, 910202, 1, 0, 0, '3', '被征收土地应按照征收当期之市价补偿其地价，由评议委员会评定之。', '地价补偿', '第三条', 3, 3, 3, '被征收土地应按照征收当期之市价补偿其地价，由评议委员会评定之。');
INSERT INTO "LawItem" VALUES (910204, 9102, 910202, 1, 0, 0, '4', '补偿费应于公告期满后十五日内发给完竣；逾期未发给者，征收案失其效力。', '发给期限', '第四条', 4, 4, 3, '补偿费应于公告期满后十五日内发给完竣；逾期未发给者，征收案失其效力。');

INSERT INTO "LawItem" VALUES (930101, 9301, 0, 3, 0, 0, '1', '农地重划区之选定、规划设计及工程施工，依本规定办理。', '适用范围', '第一条', 1, 1, 3, '农地重划区之选定、规划设计及工程施工，依本规定办理。');
INSERT INTO "LawItem" VALUES (930102, 9301, 0, 3, 0, 0, '2', '主管机关得因农地坵形不整、农路水路缺乏或为发展农业经营之需要，选定重划区。', '重划区之选定', '第二条', 2, 2, 3, '主管机关得因农地坵形不整、农路水路缺乏或为发展农业经营之需要，选定重划区。');
INSERT INTO "LawItem" VALUES (930103, 9301, 0, 3, 0, 0, '3', '农地重划之工程费用由政府与土地所有权人分担，土地所有权人负担部分得以土地折价抵付。', '费用负担', '第三条', 3, 3, 3, '农地重划之工程费用由政府与土地所有权人分担，土地所有权人负担部分得以土地折价抵付。');

INSERT INTO "LawItem" VALUES (930201, 9302, 930201, 3, 0, 0, '1', '地价调查估计，由直辖市或县（市）地政机关办理之。', '主办机关', '第一条', 1, 1, 3, '地价调查估计，由直辖市或县（市）地政机关办理之。');
INSERT INTO "LawItem" VALUES (930202, 9302, 930202, 3, 0, 0, '2', '地价调查应以买卖实例为主，无买卖实例者，得调查收益实例。', '调查买卖实例', '第二条', 2, 2, 3, '地价调查应以买卖实例为主，无买卖实例者，得调查收益实例。');
INSERT INTO "LawItem" VALUES (930203, 9302, 930202, 3, 0, 0, '3', '地价区段内之土地，以其区段地价作为估计宗地单位地价之依据。', '区段地价', '第三条', 3, 3, 3, '地价区段内之土地，以其区段地价作为估计宗地单位地价之依据。');

INSERT INTO "LawItem" VALUES (940101, 9401, 0, 4, 0, 0, '1', '申请土地登记，应填具登记申请书一份，由申请人签名或盖章。', '登记申请书', '第一条', 1, 1, 3, '申请土地登记，应填具登记申请书一份，由申请人签名或盖章。');
INSERT INTO "LawItem" VALUES (940102, 9401, 0, 4, 0, 0, '2', '买卖应附契约书，继承应附户籍誊本及遗产税缴清证明，赠与应附赠与契约书。', '原因证明文件', '第二条', 2, 2, 3, '买卖应附契约书，继承应附户籍誊本及遗产税缴清证明，赠与应附赠与契约书。');
INSERT INTO "LawItem" VALUES (940103, 9401, 0, 4, 0, 0, '3', '申请人为自然人者，应附身份证明文件影本；为法人者，应附法人登记证明文件及代表人资格证明。', '身份证明', '第三条', 3, 3, 3, '申请人为自然人者，应附身份证明文件影本；为法人者，应附法人登记证明文件及代表人资格证明。');

INSERT INTO "LawItem" VALUES (940201, 9402, 0, 4, 0, 0, '1', '土地因分割、合并或界址不明需办理复丈者，由土地所有权人向地政事务所申请。', '申请复丈', '第一条', 1, 1, 3, '土地因分割、合并或界址不明需办理复丈者，由土地所有权人向地政事务所申请。');
INSERT INTO "LawItem" VALUES (940202, 9402, 0, 4, 0, 0, '2', '地政事务所受理后应订定复丈日期，并通知申请人于当日携带界标到场指界。', '通知到场', '第二条', 2, 2, 3, '地政事务所受理后应订定复丈日期，并通知申请人于当日携带界标到场指界。');
INSERT INTO "LawItem" VALUES (940203, 9402, 0, 4, 0, 0, '3', '复丈完毕后，地政事务所应将复丈成果图发给申请人，并依规定办理标示变更登记。', '成果发给', '第三条', 3, 3, 3, '复丈完毕后，地政事务所应将复丈成果图发给申请人，并依规定办理标示变更登记。');
